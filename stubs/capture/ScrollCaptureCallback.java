package capture;

import android.view.ScrollCaptureSession;
import androidx.compose.ui.unit.IntRect;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose ui's internal ComposeScrollCaptureCallback, reached only by the dead code in
 * SuspendingTask.kt. requestImage captures nothing and answers the requested area.
 */
public final class ScrollCaptureCallback {
    public static Object requestImage(ScrollCaptureCallback callback, ScrollCaptureSession session, IntRect area, Continuation completion) {
        return area;
    }
}
