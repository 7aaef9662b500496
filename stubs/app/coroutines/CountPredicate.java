package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for kotlinx.coroutines' `{ it > 0 }` suspend lambda of SharingStarted.Lazily, reached
 * only by the dead code in SuspendingTask.kt.
 */
public final class CountPredicate implements Function2 {
    public CountPredicate(int arity, Continuation completion) {
    }

    @Override
    public Object invoke(Object count, Object completion) {
        return ((Integer) count) > 0;
    }
}
