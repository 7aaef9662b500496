package l3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** R8 name of kotlin.collections.CollectionsKt; s0 is toMutableList. */
public final class k_2 {
    private k_2() {
    }

    public static List s0(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
