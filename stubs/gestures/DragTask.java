package gestures;

import coroutines.Scope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the awaitEachGesture block of foundation's detectTapAndPress, reached only by the
 * dead code in SuspendingTask.kt. Its body does nothing.
 */
public final class DragTask implements Function2 {
    public DragTask(Scope scope, Function3 onPress, Function1 onTap, PointerAdapter adapter, Continuation completion) {
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
