/*
 * Serves as the suspend block of a pointer input modifier. Kind 0 listens for taps and hands each
 * tap to an InputActionHandler. Other kinds listen for drags and hand each change and drag amount
 * to a ColorPickerScreen. Both handlers receive the scope, the three float states and the shared
 * state holder.
 */
package app.settings

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import f0.o_2
import kotlin.coroutines.Continuation

class PreloadCoroutine(
    val first: MutableFloatState,
    val second: MutableFloatState,
    val third: MutableFloatState,
    val state: MutableState<Any?>,
    val kind: Int
) : suspend (PointerInputScope) -> Unit {
    /** The shape ColorPickerScreen builds it with; the continuation slot is not used. */
    constructor(
        first: MutableFloatState,
        second: MutableFloatState,
        third: MutableFloatState,
        state: MutableState<Any?>,
        continuation: Continuation<*>?,
        kind: Int
    ) : this(first, second, third, state, kind)

    override suspend fun invoke(scope: PointerInputScope) {
        when (kind) {
            0 -> {
                // The float states are passed as third, first, second, so this order has to match
                // the handler's parameters if either side changes.
                val handler = InputActionHandler(o_2.wrapArg(scope) as i1.c0_2, third as f0.c1, first as f0.c1, second as f0.c1, state as f0.z0_2)
                // detectTapGestures suspends until the coroutine is cancelled, so one handler
                // serves every tap while this block runs.
                scope.detectTapGestures(onTap = { handler.invoke(o_2.wrapArg(it)) })
            }
            else -> {
                val handler = ColorPickerScreen(o_2.wrapArg(scope) as i1.c0_2, third as f0.c1, first as f0.c1, second as f0.c1, state as f0.z0_2)
                // A new handler is made each time the block is restarted, so it keeps no state
                // across restarts.
                scope.detectDragGestures(onDrag = { change, amount -> handler.invoke(o_2.wrapArg(change), o_2.wrapArg(amount)) })
            }
        }
    }
}
