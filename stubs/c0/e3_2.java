package c0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/** material3 Slider (SliderKt.Slider) in its R8 form (steps dropped). */
public class e3_2 {
    public static void a(float value, Function1 onValueChange, Object modifier, boolean enabled, ClosedFloatingPointRange<Float> valueRange,
            Object onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed, int mask) {
        // mask 492: only value, onValueChange and valueRange are given.
        Facades.slider(value, onValueChange, valueRange.getStart(), valueRange.getEndInclusive(), composer, 0);
    }
}
