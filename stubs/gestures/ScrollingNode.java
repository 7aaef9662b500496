package gestures;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for foundation's internal ContentInViewNode, reached only by the dead code in
 * SuspendingTask.kt. The tracker (its bring-into-view request queue) does nothing; the lock hands
 * on to a MutatorMutex.
 */
public final class ScrollingNode {
    public final Tracker tracker = new Tracker();
    public boolean scrolling;
    public final Lock lock = new Lock();
    public boolean scrollRequested;

    public static final class Tracker {
        public void settle() {
        }

        public void end(Throwable cause) {
        }
    }

    /** R8 unboxed the MutatePriority argument to ordinal + 1. */
    public static final class Lock {
        private final MutatorMutex real = new MutatorMutex();

        public Object mutate(int priority, Function2 block, Object completion) {
            return real.mutateWith(this, MutatePriority.values()[priority - 1], block, (Continuation) completion);
        }
    }
}
