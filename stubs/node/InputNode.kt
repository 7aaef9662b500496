package node

/** Stand-in for Compose ui's PointerInputScope (pointer.PointerScope), reached only by the dead code in SuspendingTask.kt. */
typealias InputNode = pointer.PointerScope
