package intrinsics;

/** Invented name of kotlin.coroutines.intrinsics.CoroutineSingletons (internal). */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
