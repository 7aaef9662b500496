package state;

import coroutines.Coroutines;

/** Stand-in for Compose ui's internal SessionMutex.Session, reached only by the dead code in SuspendingTask.kt. */
public final class JobValue {
    public final Coroutines.Job job;
    public final Object value;

    public JobValue(Coroutines.Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}
