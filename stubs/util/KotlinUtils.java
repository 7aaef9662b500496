package util;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

/** Invented name of kotlin.collections.CollectionsKt.listOf and kotlin.text.CharsKt.checkRadix. */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
