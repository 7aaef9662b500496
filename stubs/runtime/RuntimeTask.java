package runtime;

import androidx.compose.ui.input.pointer.PointerInputScope;
import common.GestureCallbacks;
import common.GestureState;
import gestures.ScrollRequest;
import gestures.ScrollTarget;
import gestures.ScrollingNode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for two merged foundation suspend lambdas (ContentInViewNode's scroll block, kind 1, and
 * a gesture coroutineScope block, kind 6), reached only by the dead code in SuspendingTask.kt. Its
 * body does nothing.
 */
public final class RuntimeTask implements Function2 {
    public RuntimeTask(ScrollTarget target, ScrollingNode node, ScrollRequest request, Object job, Continuation completion, int kind) {
    }

    public RuntimeTask(PointerInputScope scope, Function1 block, GestureState state, GestureCallbacks callbacks, Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
