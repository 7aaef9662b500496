package offset

import androidx.compose.ui.geometry.Offset

/** ui-geometry Offset(x, y). */
object Offsets {
    @JvmStatic
    @JvmName("of")
    fun of(x: Float, y: Float): Offset = Offset(x, y)
}
