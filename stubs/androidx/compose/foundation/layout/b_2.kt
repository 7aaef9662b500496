package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import r0.q_2

/** R8 name of PaddingKt: d = Modifier.padding(all), e = modifier.padding(horizontal, vertical). */
object b_2 {
    @JvmStatic
    fun d(all: Float): q_2 = q_2(Modifier.padding(all.dp))

    @JvmStatic
    fun e(modifier: Any?, horizontal: Float, vertical: Float): q_2 =
        q_2(q_2.unwrap(modifier).padding(horizontal.dp, vertical.dp))
}
