package errors;

/**
 * Stand-in for kotlin.KotlinNothingValueException (internal and final), reached only by the dead
 * code in SuspendingTask.kt.
 */
public final class NothingValueException extends RuntimeException {
}
