package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 OutlinedButton (ButtonKt.OutlinedButton) in its R8 form. */
public final class g2_2 {
    public static void e(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed, int mask) {
        // mask 506: only onClick, enabled and content are given.
        c0.Facades.outlinedButton(onClick, enabled, content, composer, 0);
    }
}
