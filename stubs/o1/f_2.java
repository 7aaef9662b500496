package o1;

import kotlin.jvm.functions.Function2;

/** R8 name of a ComposeUiNode setter (Function2): holds the real one. */
public final class f_2 {
    public final Function2 real;

    public f_2(Function2 real) {
        this.real = real;
    }
}
