package runtime

/** Invented name of androidx.compose.runtime.MutableState (Kotlin only; Java callers import the real one). */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
