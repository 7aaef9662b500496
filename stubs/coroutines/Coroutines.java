package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for kotlinx.coroutines' CoroutineContext.job and coroutineScope, reached only by the
 * dead code in SuspendingTask.kt.
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static Job job(CoroutineContext context) {
        return new Job(JobKt.getJob(context));
    }

    public static Object scoped(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    /** A kotlinx Job whose join takes its continuation explicitly, typed Object as in app.coroutines.Stream. */
    public static final class Job {
        public final kotlinx.coroutines.Job real;

        public Job(kotlinx.coroutines.Job real) {
            this.real = real;
        }

        public void cancel(CancellationException cause) {
            real.cancel(cause);
        }

        public Object join(Object completion) {
            return real.join((Continuation) completion);
        }
    }
}
