package channels;

import app.coroutines.Stream;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;

/**
 * Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest, reached only by the
 * dead code in SuspendingTask.kt. R8 unboxed the BufferOverflow argument to ordinal + 1.
 */
public final class OperatorFlow extends Stream {
    public OperatorFlow(Function3 transform, Stream flow, CoroutineContext context, int capacity, int onBufferOverflow) {
        // Takes BufferOverflow as ordinal plus one, unlike the library's enum argument: 1 is
        // SUSPEND, 3 is DROP_LATEST, and 0 throws.
        super(new ChannelFlowTransformLatest(transform, flow.real, context, capacity, BufferOverflow.values()[onBufferOverflow - 1]));
    }

    public Stream fuse(CoroutineContext context, int capacity, int onBufferOverflow) {
        return new Stream(((ChannelFlow) real).fuse(context, capacity, BufferOverflow.values()[onBufferOverflow - 1]));
    }
}
