/*
 * Filters text edits before they reach a state holder. The input string is stored only when it
 * passes the variant's check; otherwise the state keeps its previous value.
 */
package app.settings;

import f0.z0_2;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputFilter implements Function1 {
    // 0: digits only, 1: any text, other: signed decimal
    public final int variant;
    public final z0_2 $text;

    public TextInputFilter(int variant, z0_2 text) {
        this.variant = variant;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object input) {
        String str = (String) input;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "input");
                // This pattern accepts digits only, and also the empty string: 123 and "" pass,
                // while 12a and -1 are dropped. It is compiled anew on every call.
                Pattern patternCompile = Pattern.compile("^[0-9]*$");
                Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                if (patternCompile.matcher(str).matches()) {
                    this.$text.setValue(str);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "input");
                this.$text.setValue(str);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "input");
                // This pattern accepts an optional leading minus, digits, at most one dot, then
                // digits. Inputs such as -1.5, 3., .5, - and "" pass; 1-2 and 1.2.3 are dropped.
                Pattern patternCompile2 = Pattern.compile("^-?[0-9]*\\.?[0-9]*$");
                Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
                if (patternCompile2.matcher(str).matches()) {
                    this.$text.setValue(str);
                }
                return Unit.INSTANCE;
        }
    }
}
