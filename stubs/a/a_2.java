package a;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

/** R8 merged class: stdlib setOf, createFailure (as k3.h_2) and coerceIn. */
public final class a_2 {
    public static <T> Set<T> I(T[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Object x(Throwable exception) {
        return new k3.h_2(exception);
    }

    public static float s(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
