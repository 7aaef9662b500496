package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stand-in for kotlinx.coroutines' NO_VALUE (internal), distinctUntilChanged and first, reached
 * only by the dead code in SuspendingTask.kt.
 */
public final class Streams {
    public static final Object NO_VALUE = SharedFlowKt.NO_VALUE;

    private Streams() {
    }

    public static Stream distinct(Stream stream) {
        return new Stream(FlowKt.distinctUntilChanged(stream.real));
    }

    public static Object first(Stream stream, Function2 predicate, Continuation completion) {
        return FlowKt.first(stream.real, predicate, completion);
    }
}
