package graphics

import androidx.compose.ui.graphics.Color

/** ui-graphics Color, boxed: [value] is the packed colour. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        /**
         * Stored as Long; Color.value is ULong, same bits.
         */
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val BLACK: Long = Color.Black.value.toLong()
        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

        /** Color.copy(alpha = alpha) */
        @JvmStatic
        @JvmName("withAlpha")
        fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
    }
}
