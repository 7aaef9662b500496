package text;

import kotlin.text.StringsKt;

/** Invented name of kotlin.text.StringsKt. */
public final class Strings {
    private Strings() {
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}
