/*
 * Turns one editor value into a changed RingCfg copy for next. Kind picks both the field and the
 * cast: kind 0 expects a Float stroke width, kind 1 a Boolean track flag, and any other kind an
 * Int base colour.
 */
package app.settings

import io.github.z2549.anycycle.xposed.AnyCyCleConfig

// 修改环配置的单个字段后回调
class RingCfgUpdate(
    val next: (AnyCyCleConfig.RingCfg) -> Unit,
    val cfg: AnyCyCleConfig.RingCfg,
    val kind: Int
) : w3.c_2<Any, kotlin.Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                next(cfg.copy(strokeDp = p1 as Float))
            }
            1 -> {
                next(cfg.copy(showTrack = p1 as Boolean))
            }
            else -> {
                next(cfg.copy(baseColor = p1 as Int))
            }
        }
    }
}
