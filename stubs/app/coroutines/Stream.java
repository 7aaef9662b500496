package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for kotlinx.coroutines.flow.Flow, reached only by the dead code in SuspendingTask.kt.
 * It holds the real flow; collect takes its continuation explicitly, typed Object so that Kotlin
 * does not see a suspend function.
 */
public class Stream {
    public final Flow real;

    public Stream(Flow real) {
        this.real = real;
    }

    public Object collect(FlowCollector collector, Object completion) {
        return real.collect(collector, (Continuation) completion);
    }
}
