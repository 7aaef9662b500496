package geometry

/** Stand-in for Compose ui's IntRect, reached only by the dead code in SuspendingTask.kt. */
typealias IntRect = androidx.compose.ui.unit.IntRect
