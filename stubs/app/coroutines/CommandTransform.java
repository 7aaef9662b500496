package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Stand-in for the transformLatest block of kotlinx.coroutines' StartedWhileSubscribed (internal),
 * reached only by the dead code in SuspendingTask.kt. It turns a subscriber count into START or
 * STOP at once, without the policy's stop timeout and replay expiry.
 */
public final class CommandTransform implements Function3 {
    public CommandTransform(SharingStarted policy, Continuation completion) {
    }

    @Override
    public Object invoke(Object collector, Object count, Object completion) {
        // This never emits STOP_AND_RESET_REPLAY_CACHE, which the library can send after replay
        // expiry.
        SharingCommand command = ((Integer) count) > 0 ? SharingCommand.START : SharingCommand.STOP;
        return ((FlowCollector) collector).emit(command, (Continuation) completion);
    }
}
