package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** R8 name of Arrangement.SpacedAligned: holds the real Arrangement.spacedBy(space.dp). */
class f_2(space: Float) {
    @JvmField
    val real: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
