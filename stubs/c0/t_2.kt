@file:JvmName("t_2")

package c0

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable

/** material3 DropdownMenuItem in its R8 form; enabled=false and the nulls are placeholders. */
@Composable
fun b(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Any?,
    enabled: Boolean,
    leadingIcon: Any?,
    trailingIcon: Any?
) {
    // enabled, leadingIcon and trailingIcon are ignored here.
    DropdownMenuItem(text = text, onClick = onClick, modifier = r0.q_2.unwrap(modifier))
}
