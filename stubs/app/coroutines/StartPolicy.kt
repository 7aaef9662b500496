package app.coroutines

/** Stand-in for kotlinx.coroutines.flow.SharingStarted, reached only by the dead code in SuspendingTask.kt. */
typealias StartPolicy = kotlinx.coroutines.flow.SharingStarted
