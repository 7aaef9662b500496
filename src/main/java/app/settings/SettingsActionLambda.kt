/*
 * Holds three unrelated callbacks selected by kind and reuses four untyped slots whose meaning
 * changes per kind. Kind 0 registers a SettingsLoader with the Xposed service helper, kind 1
 * commits a typed max level for a colour rule, and other kinds drive a hue slider. Every slot is
 * cast on use, so wrong values throw ClassCastException only when invoked.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import io.github.libxposed.service.XposedServiceHelper
import io.github.z2549.anycycle.xposed.AnyCyCleConfig

class SettingsActionLambda(
    val context: Any?,
    val state: Any?,
    val source: Any?,
    val holder: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds kind 0. Here holder comes second but is stored in the last slot, while context, state
     * and source keep their slots.
     */
    constructor(
        context: Context,
        holder: MutableState<Any?>,
        state: MutableState<Any?>,
        source: MutableState<Any?>
    ) : this(context, state, source, holder, 0)

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // 注册 Xposed 服务监听，并返回 DisposableEffect 的结果
                val listener = SettingsLoader(
                    this.context as Context,
                    holder,
                    this.state as MutableState<Any?>,
                    this.source as MutableState<Any?>
                )
                // The returned disposable is built with kind 0 only. It does not hold this
                // listener, so whether the listener is ever removed depends on
                // EmptyCallback, which does nothing: it is never removed.
                XposedServiceHelper.registerListener(listener)
                return EmptyCallback(0)
            }
            1 -> {
                // 解析输入的最大等级（限制在 0..4），无效时恢复为规则原值
                val onChange = this.context as Function1<Any?, Any?>
                val rule = this.state as AnyCyCleConfig.ColorRule
                val focusManager = this.source as FocusManager
                val value = holder.value as String
                // For example "7" becomes 4 and "-2" becomes 0, while "abc" gives null, so
                // onChange is skipped and the field text reverts to rule.maxLevel.
                val new: Int? = value.toIntOrNull()?.coerceIn(0, 4)
                if (new != null) onChange(rule.copy(maxLevel = new))
                holder.value = new?.toString() ?: rule.maxLevel.toString()
                // Focus is cleared on every path, whether or not the input was valid.
                focusManager.clearFocus()
                return kotlin.Unit
            }
            else -> {
                // 更新色相，并按 HSV 计算颜色
                val hue = this.context as MutableFloatState
                val saturation = this.state as MutableFloatState
                val brightness = this.source as MutableFloatState
                val it = obj as Float
                hue.floatValue = it
                // brightness holds darkness, so 0.25 yields an HSV value of 0.75; holder receives
                // the colour as an ARGB Int.
                holder.value = Color.hsv(it, saturation.floatValue, 1.0f - brightness.floatValue).toArgb()
                return kotlin.Unit
            }
        }
    }
}
