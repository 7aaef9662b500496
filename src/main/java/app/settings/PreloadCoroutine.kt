package app.settings

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class PreloadCoroutine(
    val first: MutableFloatState,
    val second: MutableFloatState,
    val third: MutableFloatState,
    val state: MutableState<Any?>,
    val kind: Int
) : suspend (PointerInputScope) -> Unit {
    /**
     * Kind 0 installs tap detection and any other kind installs drag detection. Both handlers
     * share the same three float states and the target state.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        when (kind) {
            0 -> {
                val handler = ColorTapHandler(scope, first, second, third, state)
                // The detect calls suspend while the pointer input scope is active, so the two
                // kinds cannot be combined in one invocation.
                scope.detectTapGestures(onTap = handler)
            }
            else -> {
                val handler = ColorDragHandler(scope, first, second, third, state)
                scope.detectDragGestures(onDrag = handler)
            }
        }
    }
}
