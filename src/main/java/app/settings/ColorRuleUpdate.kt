/*
 * Builds a changed copy of the captured rule from one incoming value and passes it to next,
 * leaving rule itself untouched.
 */
package app.settings

import io.github.z2549.anycycle.xposed.AnyCyCleConfig

// kind 0 切换规则的启用状态，其余修改规则的颜色
class ColorRuleUpdate(
    val next: (AnyCyCleConfig.ColorRule) -> Unit,
    val rule: AnyCyCleConfig.ColorRule,
    val kind: Int
) : Function1<Any, kotlin.Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // A value of the wrong type throws ClassCastException at the cast.
                next(rule.copy(enabled = p1 as Boolean))
            }
            else -> {
                next(rule.copy(color = p1 as Int))
            }
        }
    }
}
