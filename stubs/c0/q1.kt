@file:JvmName("q1")

package c0

import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable

/** material3 NavigationBarItem in its R8 form; enabled, alwaysShowLabel and colors are placeholders. */
@Composable
fun b(
    scope: r.n0_2,
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Any?,
    enabled: Boolean,
    label: @Composable () -> Unit,
    alwaysShowLabel: Boolean,
    colors: Any?
) {
    with(scope.real) {
        // enabled, alwaysShowLabel and colors are ignored here.
        NavigationBarItem(selected = selected, onClick = onClick, icon = icon, modifier = r0.q_2.unwrap(modifier), label = label)
    }
}
