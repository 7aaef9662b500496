package gestures;

/** Stand-in for foundation's BringIntoViewSpec (experimental), reached only by the dead code in SuspendingTask.kt. */
public final class ScrollRequest {
}
