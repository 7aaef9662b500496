package results;

/**
 * Invented name of kotlin.ResultKt, whose throwOnFailure and createFailure Kotlin source cannot call
 * (they are internal).
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
