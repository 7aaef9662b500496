package base

import androidx.compose.ui.graphics.Color

/** ui-graphics Color.hsv. */
object HsvColors {
    @JvmStatic
    @JvmName("hsv")
    fun hsv(hue: Float, saturation: Float, value: Float): Color = Color.hsv(hue, saturation, value)
}
