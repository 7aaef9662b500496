@file:JvmName("g2_2")

package c0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** material3 TextButton in its R8 form; enabled=false and the nulls are placeholders. */
@Composable
fun f(
    onClick: () -> Unit,
    modifier: Any?,
    enabled: Boolean,
    shape: Any?,
    colors: Any?,
    elevation: Any?,
    content: @Composable RowScope.() -> Unit
) {
    TextButton(onClick = onClick, modifier = r0.q_2.unwrap(modifier), content = content)
}
