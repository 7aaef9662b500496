package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the mapLatest block of kotlinx.coroutines' collectLatest, reached only by the dead
 * code in SuspendingTask.kt. It runs the action on each value and emits nothing.
 */
public final class LatestTransform implements Function3 {
    private final Function2 action;

    public LatestTransform(Function2 action, Continuation completion) {
        this.action = action;
    }

    @Override
    public Object invoke(Object collector, Object value, Object completion) {
        return action.invoke(value, completion);
    }
}
