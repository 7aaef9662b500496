package y0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** ui-graphics SolidColor of a packed Color. */
class p0_2(color: Long) {
    @JvmField val real: Brush = SolidColor(Color(color.toULong()))
}
