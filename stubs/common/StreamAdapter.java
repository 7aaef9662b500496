package common;

import app.coroutines.Stream;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for kotlinx.coroutines' merged flow-operator class, reached only by the dead code in
 * SuspendingTask.kt. Only kind 9, dropWhile, is built.
 */
public final class StreamAdapter extends Stream {
    public StreamAdapter(int kind, Stream upstream, Function2 predicate, boolean unused) {
        super(FlowKt.dropWhile(upstream.real, predicate));
    }
}
