/*
 * Works on a fresh copy of rules, so the captured list stays unchanged; index must lie in 0 until
 * rules.size or the set throws IndexOutOfBoundsException.
 */
package app.settings

import io.github.z2549.anycycle.xposed.AnyCyCleConfig

// 替换指定位置的颜色规则后回调
class RingRuleReplace(
    val next: (AnyCyCleConfig.RingCfg) -> Unit,
    val cfg: AnyCyCleConfig.RingCfg,
    val rules: ArrayList<AnyCyCleConfig.ColorRule>,
    val index: Int
) : w3.c_2<Any, kotlin.Unit> {
    override fun invoke(p1: Any) {
        val listRules = ArrayList(rules)
        listRules[index] = p1 as AnyCyCleConfig.ColorRule
        next(cfg.copy(rules = listRules))
    }
}
