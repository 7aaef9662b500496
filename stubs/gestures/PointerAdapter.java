package gestures;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.ui.input.pointer.PointerInputScope;

/** Stand-in for foundation's internal PressGestureScopeImpl, reached only by the dead code in SuspendingTask.kt. */
public final class PointerAdapter {
    public final PressGestureScopeImpl real;

    public PointerAdapter(PointerInputScope scope) {
        this.real = new PressGestureScopeImpl(scope);
    }
}
