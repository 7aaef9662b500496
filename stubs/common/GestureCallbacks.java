package common;

/** Stand-in for an argument of a foundation gesture lambda, reached only by the dead code in SuspendingTask.kt. */
public final class GestureCallbacks {
}
