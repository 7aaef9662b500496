package graphics;

import android.graphics.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.unit.IntRect;

/** Stand-in for Compose ui's IntRect.toAndroidRect, reached only by the dead code in SuspendingTask.kt. */
public final class RectConversions {
    private RectConversions() {
    }

    public static Rect toAndroidRect(IntRect rect) {
        return RectHelper_androidKt.toAndroidRect(rect);
    }
}
