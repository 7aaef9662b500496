package pointer

/** Stand-in for Compose ui's PointerInputScope, reached only by the dead code in SuspendingTask.kt. */
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
