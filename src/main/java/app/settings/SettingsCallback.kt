/*
 * Serves as a two-argument callback with three roles chosen by kind. Kind 0 runs an update on the
 * Cfg state and its matching save on a preference editor. Kind 1 moves an entry within ringOrder
 * and persists it. Kind 2, built by the dismiss constructor, is the composable body of a confirm
 * button. Kinds 0 and 1 write the state before the preferences, and when the preferences state
 * holds null only the in-memory Cfg changes.
 */
package app.settings

import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.github.z2549.anycycle.xposed.AnyCyCleConfig
import widgets.ButtonComposables

class SettingsCallback private constructor(
    val kind: Int,
    val state: MutableState<Any?>,
    val source: Any?
) : w3.e_2<Any?, Any?, Any?> {

    constructor(state: MutableState<Any?>, prefs: MutableState<Any?>, kind: Int) : this(kind, state, prefs)

    /**
     * Fixes kind at 2 and stores dismiss in the source slot, where the button branch reads it as
     * onClick.
     */
    constructor(dismiss: Function1<Any?, Any?>, state: MutableState<Any?>) : this(2, state, dismiss)

    override fun invoke(a: Any?, b: Any?): Any? {
        when (kind) {
            0 -> {
                val prefs = source as State<*>
                val update = a as Function1<Any?, Any?>
                val save = b as Function1<Any?, Any?>
                state.value = (update(state.value as AnyCyCleConfig.Cfg) as AnyCyCleConfig.Cfg)
                (prefs.value as SharedPreferences?)?.edit()?.let { save(it); it.apply() }
                return kotlin.Unit
            }
            1 -> {
                // 把 current 放到位置 i，并与该位置原有的条目互换
                val prefs = source as State<*>
                val i = a as Int
                val current = b as String
                // Example: order [a,b,c], i 0, current c gives from 2 and to a, so the result is
                // [c,b,a]. With i past the end, the slot that current left is filled with "wifi"
                // and current is appended. If current is absent, the entry at i is overwritten and
                // lost.
                val list = ArrayList<String>((state.value as AnyCyCleConfig.Cfg).ringOrder)
                val from = list.indexOf(current)
                val inRange = i < list.size
                val to = if (inRange) list[i] else "wifi"
                if (from >= 0 && from != i) list[from] = to
                if (inRange) list[i] = current else list.add(current)
                state.value = (state.value as AnyCyCleConfig.Cfg).copy(ringOrder = list)
                (prefs.value as SharedPreferences?)?.edit()?.let { editor ->
                    editor.putString("ring_order", list.joinToString(","))
                    editor.apply()
                }
                return kotlin.Unit
            }
            else -> {
                val onClick = source as Function1<Any?, Any?>
                val composer = a as Composer
                // When the low two bits of b equal 2 and the composer is skipping, nothing is
                // emitted on this pass.
                if ((b as Int and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    val changed = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    // The ResetSettingsAction is rebuilt only when onClick changes or nothing is
                    // remembered yet, so recompositions keep the same action instance.
                    if (changed || action === Composer.Empty) {
                        action = ResetSettingsAction(onClick, state, 0)
                        composer.updateRememberedValue(action)
                    }
                    ButtonComposables.button(
                        action as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableLambdas.confirmButton,
                        composer,
                        805306368
                    )
                }
                return kotlin.Unit
            }
        }
    }
}
