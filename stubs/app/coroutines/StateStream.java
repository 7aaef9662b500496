package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in for kotlinx.coroutines.flow.StateFlowImpl (internal), reached only by the dead code in
 * SuspendingTask.kt. It hands on to a real MutableStateFlow.
 */
public final class StateStream extends Stream implements FlowCollector {
    private final MutableStateFlow state;

    public StateStream(MutableStateFlow state) {
        super(state);
        this.state = state;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return state.emit(value, completion);
    }

    /** A null expected value sets the state unconditionally. */
    public boolean updateState(Object expected, Object update) {
        if (expected == null) {
            state.setValue(update);
            return true;
        }
        return state.compareAndSet(expected, update);
    }

    public Stream subscriberCount() {
        return new Stream(state.getSubscriptionCount());
    }
}
