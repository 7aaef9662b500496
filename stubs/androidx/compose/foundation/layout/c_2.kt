package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import r0.q_2

/** R8 name of SizeKt: g = size, k = Modifier.width, c = height, a = Modifier.fillMaxWidth(). */
object c_2 {
    @JvmField
    val a: q_2 = q_2(Modifier.fillMaxWidth())

    @JvmStatic
    fun g(modifier: Any?, size: Float): q_2 = q_2(q_2.unwrap(modifier).size(size.dp))

    @JvmStatic
    fun k(width: Float): q_2 = q_2(Modifier.width(width.dp))

    @JvmStatic
    fun c(modifier: Any?, height: Float): q_2 = q_2(q_2.unwrap(modifier).height(height.dp))
}
