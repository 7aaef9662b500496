package support;

/** Invented name of kotlin.jvm.internal.Intrinsics; intrinsics.Intrinsics does the work. */
public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {
    }
}
