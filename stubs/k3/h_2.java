package k3;

/**
 * R8 name of kotlin.Result.Failure, which is internal and final: a.a_2.x(e) (createFailure) returns
 * new h_2(e), and results.ResultKt.throwOnFailure rethrows its exception.
 */
public final class h_2 {
    public final Throwable exception;

    public h_2(Throwable exception) {
        this.exception = exception;
    }
}
