package b;

import androidx.lifecycle.LifecycleEventObserver;

/** androidx.lifecycle LifecycleEventObserver. */
public interface g_2 extends LifecycleEventObserver {
}
