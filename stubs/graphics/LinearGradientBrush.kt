package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** ui-graphics Brush.linearGradient(colors, start, end); the offsets come packed. */
class LinearGradientBrush(colors: List<*>, start: Long, end: Long) {
    /**
     * Colours must be ColorValue boxes, unlike Brush's List<Color>.
     */
    @JvmField val real: Brush = Brush.linearGradient(
        colors.map { Color((it as ColorValue).value.toULong()) },
        Offset(unpackFloat1(start), unpackFloat2(start)),
        Offset(unpackFloat1(end), unpackFloat2(end))
    )
}
