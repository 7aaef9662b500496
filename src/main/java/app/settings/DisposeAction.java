package app.settings;

import android.content.Context;
import android.view.View;

import f0.z0_2;

/** 按 kind 执行对应的清理动作。 */
public final class DisposeAction implements f0.f0_2 {
    /**
     * Selects the cleanup: 0 detaches from the lifecycle, 1 removes an entry, 2 and 3 unregister
     * component callbacks, 4 releases insets listeners, and anything else ends an interaction.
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
    public final void a() {
        switch (kind) {
            case 0: {
                b.n_2 owner = (b.n_2) target;
                // Both the owner and its lifecycle may be null. In either case this cleanup does
                // nothing.
                if (owner != null) {
                    androidx.lifecycle.u_2 lifecycle = owner.d;
                    if (lifecycle != null) lifecycle.f((b.g_2) arg);
                }
                break;
            }
            case 1: {
                m.s0_2 source = (m.s0_2) target;
                Object entry = arg;
                source.g.remove((m.r0_2) entry);
                break;
            }
            case 2: {
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((p1.n0_2) arg);
                break;
            }
            case 3: {
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((p1.o0_2) arg);
                break;
            }
            case 4: {
                r.t0_2 insetsHolder = (r.t0_2) target;
                View view = (View) arg;
                // Works as a reference count shared by all users of insetsHolder. Listeners are
                // removed only when the count hits exactly 0. An extra call would push it below 0,
                // and removal would then never run again.
                int remaining = insetsHolder.s - 1;
                insetsHolder.s = remaining;
                // 最后一个使用者释放时移除监听
                if (remaining == 0) {
                    int ignored = u2.l_2.a;
                    u2.h_2.a(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(insetsHolder.t);
                }
                break;
            }
            default: {
                z0_2 state = (z0_2) target;
                q.l_2 value = (q.l_2) state.getValue();
                // The event is sent only if a value is pending. The state is then cleared, so a
                // second call sends nothing.
                if (value != null) {
                    q.k_2 event = new q.k_2(value);
                    Object source = arg;
                    q.j_2 interactionSource = (q.j_2) source;
                    // A null interaction source skips the event but still clears the state.
                    if (interactionSource != null) interactionSource.c(event);
                    state.setValue(null);
                }
                break;
            }
        }
    }
}
