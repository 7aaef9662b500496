@file:JvmName("e_2")

package u

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** foundation CircleShape (RoundedCornerShapeKt). */
@JvmField val a: d_2 = d_2(CircleShape)

/** foundation RoundedCornerShape(size: Dp). */
@JvmName("a")
fun a(size: Dp): d_2 = d_2(RoundedCornerShape(size))
