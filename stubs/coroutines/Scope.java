package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines.CoroutineScope, reached only by the dead code in SuspendingTask.kt. */
public interface Scope extends CoroutineScope {
    default CoroutineContext context() {
        return getCoroutineContext();
    }
}
