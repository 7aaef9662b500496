package base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A LifecycleEventObserver lambda holding two states. Only ConfigLambda2's observer branch
 * builds it and no first-commit caller reaches that branch, so its body is not known and it observes
 * nothing.
 */
public final class StateObserver implements LifecycleEventObserver {
    public final Object first;
    public final int kind;
    public final Object second;

    public StateObserver(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
