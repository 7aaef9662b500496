package x0

import androidx.compose.ui.geometry.Offset

/** ui-geometry Offset, boxed: [a] is the packed value; d and e are Offset.x and Offset.y. */
class c_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        @JvmName("d")
        fun d(offset: Offset): Float = offset.x

        @JvmStatic
        @JvmName("e")
        fun e(offset: Offset): Float = offset.y
    }
}
