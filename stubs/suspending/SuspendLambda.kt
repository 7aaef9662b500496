package suspending

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (internal, so Kotlin source cannot
 * extend it), reached only by the dead code in SuspendingTask.kt. Like the real one, it is the
 * continuation of its own body: a resume runs invokeSuspend, with a failure passed in as a
 * Result.Failure (results.ResultKt makes it), and hands a finished result, or the failure it threw,
 * on to the completion. arity is the lambda's parameter count; only the constructor's shape keeps it.
 */
abstract class SuspendLambda(arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completion = completion as Continuation<Any?>?

    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.fold({ it }, { results.ResultKt.createFailure(it) })) }
        // The real class resumes nested completions in a loop, not by recursion.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
