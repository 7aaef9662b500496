package animation

/** Stand-in for animation-core's AnimationSpec, reached only by the dead code in SuspendingTask.kt. */
typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Any?>
