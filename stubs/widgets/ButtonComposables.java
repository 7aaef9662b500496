package widgets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 TextButton under its invented name. It is Java so that Kotlin code holding an explicit
 * Composer can call it; c0.g2_2.f does the work.
 */
public final class ButtonComposables {
    public static void button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed) {
        c0.g2_2.f(onClick, modifier, enabled, shape, colors, elevation, (Function3) content, composer, changed);
    }
}
