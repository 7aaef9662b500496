package o1;

import kotlin.jvm.functions.Function0;

/** R8 name of the ComposeUiNode factory (Function0): holds the real one. */
public final class l_2 {
    public final Function0 real;

    public l_2(Function0 real) {
        this.real = real;
    }
}
