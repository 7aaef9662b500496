package gestures;

/** Stand-in for foundation's internal UpdatableAnimationState, reached only by the dead code in SuspendingTask.kt. */
public final class ScrollTarget {
}
