package results

/**
 * Invented name of kotlin.ResultKt, whose throwOnFailure is internal: it rethrows a failure, which
 * this project makes as k3.h_2 (kotlin.Result.Failure is internal too).
 */
object ResultKt {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is k3.h_2) throw result.exception
    }
}
