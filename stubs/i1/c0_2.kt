package i1

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.packInts

/** ui PointerInputScope as the files see it: [y] is its size, packed like IntSize. */
class c0_2(@JvmField val real: PointerInputScope) {
    /**
     * This is read once here, while PointerInputScope.size follows later layout changes.
     */
    @JvmField val y: Long = packInts(real.size.width, real.size.height)
}
