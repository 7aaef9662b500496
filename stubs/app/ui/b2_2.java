package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** material3 OutlinedTextField (String overload) in its R8 form. */
public final class b2_2 {
    public static void a(String value, Function1 onValueChange, Object modifier, boolean enabled, x1.i0_2 textStyle,
            Object label, Object placeholder, Object leadingIcon, v.m0_2 keyboardOptions, v.l0_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors,
            Composer composer, int changed, int mask) {
        // mask 8159128: value, onValueChange, modifier, textStyle, label, keyboardOptions, keyboardActions and
        // singleLine are given; the other slots are placeholders.
        c0.Facades.outlinedTextField(value, onValueChange, r0.q_2.unwrap(modifier), textStyle.real, (Function2) label,
                keyboardOptions.real, keyboardActions.real, singleLine, composer, 0);
    }
}
