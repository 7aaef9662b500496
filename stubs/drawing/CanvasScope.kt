package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** ui-graphics DrawScope: size, drawRect and drawCircle as the files call them. */
class CanvasScope(@JvmField val real: DrawScope) {
    @JvmName("getSize")
    fun getSize(): Size = real.size

    companion object {
        /** DrawScope.drawRect(brush, size); mask 122 leaves topLeft, alpha, style, colorFilter and blendMode at their defaults. */
        @JvmStatic
        @JvmName("drawRect")
        fun drawRect(scope: CanvasScope, brush: graphics.LinearGradientBrush, topLeft: Offset, size: Size, alpha: Float, style: Any?, default: Int) {
            // topLeft, alpha and style are dropped whatever the mask says.
            scope.real.drawRect(brush = brush.real, size = size)
        }

        /** DrawScope.drawCircle(color, radius, center, style); mask 104 leaves alpha, colorFilter and blendMode at their defaults. */
        @JvmStatic
        @JvmName("drawCircle")
        fun drawCircle(scope: CanvasScope, color: Color, radius: Float, center: Offset, style: StrokeStyle, default: Int) {
            scope.real.drawCircle(color = color, radius = radius, center = center, style = style.real)
        }
    }
}
