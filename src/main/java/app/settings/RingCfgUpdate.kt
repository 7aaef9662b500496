package app.settings

import io.github.z2549.anycycle.xposed.AnyCyCleConfig

// 修改环配置的单个字段后回调
class RingCfgUpdate(
    val next: (AnyCyCleConfig.RingCfg) -> Unit,
    val cfg: AnyCyCleConfig.RingCfg,
    val kind: Int
) : Function1<Any, kotlin.Unit> {
    /**
     * Kind 0 expects Float, kind 1 Boolean, and any other kind an Int color. A wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                next(cfg.copy(sizeDp = p1 as Float))
            }
            1 -> {
                next(cfg.copy(enabled = p1 as Boolean))
            }
            else -> {
                next(cfg.copy(color = p1 as Int))
            }
        }
    }
}
