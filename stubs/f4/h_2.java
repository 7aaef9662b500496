package f4;

import kotlin.text.StringsKt;

/** R8 name of the float screening in kotlin.text; a0 is what String.toFloatOrNull accepts. */
public final class h_2 {
    private h_2() {
    }

    public static boolean a0(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
