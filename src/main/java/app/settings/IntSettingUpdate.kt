/*
 * Applies one int setting in the form picked by kind: even kinds return a copied Cfg, and odd
 * kinds put the value into an Editor and return Unit.
 */
package app.settings

import android.content.SharedPreferences
import io.github.z2549.anycycle.xposed.AnyCyCleConfig

class IntSettingUpdate(val mask: Int, val kind: Int) : Function1<Any, Any?> {
    override fun invoke(obj: Any): Any? = when (kind) {
        0 -> (obj as AnyCyCleConfig.Cfg).copy(displayMask = mask)
        1 -> { (obj as SharedPreferences.Editor).putInt("display_mask", mask); Unit }
        2 -> (obj as AnyCyCleConfig.Cfg).copy(displayMask = mask)
        3 -> { (obj as SharedPreferences.Editor).putInt("display_mask", mask); Unit }
        4 -> (obj as AnyCyCleConfig.Cfg).copy(displayMask = mask)
        5 -> { (obj as SharedPreferences.Editor).putInt("display_mask", mask); Unit }
        // From kind 6 on, mask carries the divider colour rather than a display mask.
        6 -> (obj as AnyCyCleConfig.Cfg).copy(dividerColor = mask)
        else -> { (obj as SharedPreferences.Editor).putInt("divider_color", mask); Unit }
    }
}
