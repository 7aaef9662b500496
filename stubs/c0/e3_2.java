package c0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** material3 Slider (SliderKt.Slider) in its R8 form (steps dropped). */
public class e3_2 {
    public static void a(float value, Function1 onValueChange, Object modifier, boolean enabled, c4.a_2 valueRange,
            Object onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed, int mask) {
        // mask 492: only value, onValueChange and valueRange are given.
        Facades.slider(value, onValueChange, valueRange.a, valueRange.b, composer, 0);
    }
}
