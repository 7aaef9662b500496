package x3;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

/** R8 name of kotlin.jvm.internal.TypeIntrinsics; f is isMutableList, b is asMutableList. */
public final class x_2 {
    private x_2() {
    }

    public static boolean f(Object value) {
        return TypeIntrinsics.isMutableList(value);
    }

    public static List b(Object value) {
        return TypeIntrinsics.asMutableList(value);
    }
}
