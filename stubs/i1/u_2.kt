package i1

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.util.packFloats

/** ui PointerInputChange as the files see it: [c] is its position, packed like Offset. */
class u_2(@JvmField val real: PointerInputChange) {
    @JvmField val c: Long = packFloats(real.position.x, real.position.y)
}
