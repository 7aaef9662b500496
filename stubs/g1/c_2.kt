@file:JvmName("c_2")

package g1

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// R8 merged class: stdlib listOf, ui-unit sp, ui clip and foundation Canvas.

/** kotlin listOf(vararg). */
fun K(vararg elements: Any?): List<Any?> = listOf(*elements)

/** ui-unit Int.sp. */
@JvmName("y")
fun y(value: Int): TextUnit = value.sp

/** ui Modifier.clip(shape). */
fun o(modifier: Any?, shape: u.d_2): r0.q_2 = r0.q_2(r0.q_2.unwrap(modifier).clip(shape.real))

/** foundation Canvas; the draw callback receives its DrawScope as drawing.CanvasScope. */
@Composable
fun a(modifier: Any?, onDraw: (Any?) -> Any?) {
    Canvas(r0.q_2.unwrap(modifier)) { onDraw(drawing.CanvasScope(this)) }
}
