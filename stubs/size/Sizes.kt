package size

import androidx.compose.ui.geometry.Size

/** ui-geometry Size.width and Size.height. */
object Sizes {
    @JvmStatic
    @JvmName("width")
    fun width(size: Size): Float = size.width

    @JvmStatic
    @JvmName("height")
    fun height(size: Size): Float = size.height
}
