package input;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for foundation's awaitEachGesture, reached only by the dead code in SuspendingTask.kt. */
public final class InputLoops {
    private InputLoops() {
    }

    public static Object run(PointerInputScope scope, Function2 block, Continuation completion) {
        return ForEachGestureKt.awaitEachGesture(scope, block, completion);
    }
}
