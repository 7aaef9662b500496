package l3;

import kotlin.collections.CollectionsKt;

/** R8 name of kotlin.collections.CollectionsKt; e0 is collectionSizeOrDefault(10). */
public final class l_2 {
    private l_2() {
    }

    public static int e0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
