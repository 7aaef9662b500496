package app.coroutines;

import kotlinx.coroutines.channels.Channel;

/** Stand-in for kotlinx.coroutines' default channel capacity, reached only by the dead code in SuspendingTask.kt. */
public final class ChannelDefaults {
    public static final int BUFFER_SIZE = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

    private ChannelDefaults() {
    }
}
