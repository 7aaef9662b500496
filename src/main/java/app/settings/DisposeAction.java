package app.settings;

/** 按 kind 执行对应的清理动作。 */
public final class DisposeAction implements f0.f0_2 {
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
        }
    }
}
