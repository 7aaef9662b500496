/*
 * Applies one float setting, in dp, in the form picked by kind. Even kinds return a copy of Cfg
 * with one field replaced. The odd kind that follows writes the same value under its preference
 * key into an Editor and returns Unit.
 */
package app.settings

import android.content.SharedPreferences
import io.github.z2549.anycycle.xposed.AnyCyCleConfig

class FloatSettingUpdate(val value: Float, val kind: Int) : Function1<Any, Any?> {
    override fun invoke(obj: Any): Any? = when (kind) {
        0 -> (obj as AnyCyCleConfig.Cfg).copy(dividerWidthDp = value)
        1 -> { (obj as SharedPreferences.Editor).putFloat("divider_width_dp", value); Unit }
        2 -> (obj as AnyCyCleConfig.Cfg).copy(cutoutExtraDp = value)
        3 -> { (obj as SharedPreferences.Editor).putFloat("cutout_extra_dp", value); Unit }
        4 -> (obj as AnyCyCleConfig.Cfg).copy(offsetXDp = value)
        5 -> { (obj as SharedPreferences.Editor).putFloat("offset_x_dp", value); Unit }
        6 -> (obj as AnyCyCleConfig.Cfg).copy(dividerWidthDp = value)
        7 -> { (obj as SharedPreferences.Editor).putFloat("divider_width_dp", value); Unit }
        8 -> (obj as AnyCyCleConfig.Cfg).copy(offsetYDp = value)
        else -> { (obj as SharedPreferences.Editor).putFloat("offset_y_dp", value); Unit }
    }
}
