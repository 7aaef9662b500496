package channels;

import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for kotlinx.coroutines.flow.internal.NopCollector, reached only by the dead code in SuspendingTask.kt. */
public final class NopCollector {
    public static final FlowCollector INSTANCE = kotlinx.coroutines.flow.internal.NopCollector.INSTANCE;

    private NopCollector() {
    }
}
