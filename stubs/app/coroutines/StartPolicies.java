package app.coroutines;

import kotlinx.coroutines.flow.SharingStarted;

/** Stand-in for SharingStarted.Eagerly and Lazily, reached only by the dead code in SuspendingTask.kt. */
public final class StartPolicies {
    public static final SharingStarted EAGER = SharingStarted.Companion.getEagerly();
    public static final SharingStarted LAZY = SharingStarted.Companion.getLazily();

    private StartPolicies() {
    }
}
