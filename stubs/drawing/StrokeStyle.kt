package drawing

import androidx.compose.ui.graphics.drawscope.Stroke

/** ui-graphics Stroke(width); mask 30 leaves miter, cap, join and pathEffect at their defaults. */
class StrokeStyle(width: Float, miter: Float, cap: Int, default: Int) {
    @JvmField val real: Stroke = Stroke(width = width)
}
