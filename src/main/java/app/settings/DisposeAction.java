/*
 * Runs one cleanup, chosen by kind, when dispose() is called: for kind 0 it removes the observer
 * held in arg from the lifecycle of the owner held in target.
 */
package app.settings;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** 按 kind 执行对应的清理动作。 */
public final class DisposeAction implements DisposableEffectResult {
    /**
     * Selects the cleanup; kind 0, the only one, detaches from the lifecycle.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public DisposeAction(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void dispose() {
        // Kinds other than 0 do nothing, and a null owner or a null lifecycle also makes dispose()
        // return without effect.
        switch (kind) {
            case 0: {
                LifecycleOwner owner = (LifecycleOwner) target;
                if (owner != null) {
                    Lifecycle lifecycle = owner.getLifecycle();
                    if (lifecycle != null) lifecycle.removeObserver((LifecycleEventObserver) arg);
                }
                break;
            }
        }
    }
}
