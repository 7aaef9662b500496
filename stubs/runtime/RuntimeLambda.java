package runtime;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;

/**
 * Stand-in for kotlinx.coroutines' `{ it != SharingCommand.START }` suspend lambda, reached only by
 * the dead code in SuspendingTask.kt. Only kind 1 is built.
 */
public final class RuntimeLambda implements Function2 {
    public RuntimeLambda(int arity, Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object command, Object completion) {
        return command != SharingCommand.START;
    }
}
