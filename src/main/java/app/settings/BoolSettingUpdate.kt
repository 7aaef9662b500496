/*
 * Applies one boolean setting in one of two forms picked by kind: even kinds return a copied Cfg
 * with the field set, and odd kinds write the same flag into an Editor and return Unit.
 */
package app.settings

import android.content.SharedPreferences
import io.github.z2549.anycycle.xposed.AnyCyCleConfig

class BoolSettingUpdate(val kind: Int, val flag: Boolean) : Function1<Any, Any?> {
    override fun invoke(obj: Any): Any? = when (kind) {
        0 -> (obj as AnyCyCleConfig.Cfg).copy(hideIcons = flag)
        1 -> { (obj as SharedPreferences.Editor).putBoolean("hide_icons", flag); Unit }
        2 -> (obj as AnyCyCleConfig.Cfg).copy(hideLauncher = flag)
        3 -> { (obj as SharedPreferences.Editor).putBoolean("hide_launcher", flag); Unit }
        4 -> (obj as AnyCyCleConfig.Cfg).copy(enabled = flag)
        else -> { (obj as SharedPreferences.Editor).putBoolean("enabled", flag); Unit }
    }
}
