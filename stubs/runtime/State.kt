package runtime

/** Invented name of androidx.compose.runtime.State. */
typealias State<T> = androidx.compose.runtime.State<T>
