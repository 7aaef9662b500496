package app.coroutines

/** Stand-in for kotlinx.coroutines.flow.SharingCommand, reached only by the dead code in SuspendingTask.kt. */
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand
