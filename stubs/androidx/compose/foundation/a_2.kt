@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.graphics.Color

// R8 merged class: foundation Modifier.background and Modifier.clickable.

/** Modifier.background(color, shape). */
@JvmName("a")
fun a(modifier: Any?, color: Color, shape: b.f0_2): r0.q_2 =
    r0.q_2(r0.q_2.unwrap(modifier).background(color, shape.real))

/** Modifier.clickable(onClick); mask 7 leaves enabled, onClickLabel and role at their defaults. */
fun d(modifier: Any?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, default: Int): r0.q_2 =
    r0.q_2(r0.q_2.unwrap(modifier).clickable(onClick = onClick))
