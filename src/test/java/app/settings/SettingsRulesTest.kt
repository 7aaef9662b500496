package app.settings

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import f0.z0_2
import io.github.libxposed.service.XposedService
import io.github.z2549.anycycle.xposed.AnyCyCleConfig
import io.github.z2549.anycycle.xposed.AnyCyCleConfig.Cfg
import io.github.z2549.anycycle.xposed.AnyCyCleConfig.ColorRule
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.lsposed.lspd.impl.LSPosedContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rules of the settings app's entries, loading and import that the UI tests do not reach. */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    /**
     * A focus manager and keyboard scope that do nothing, so the handlers run without a
     * composition.
     */
    private val focus = object : FocusManager {
        override fun clearFocus(force: Boolean) {}
        override fun moveFocus(focusDirection: FocusDirection) = false
    }
    private val scope = object : KeyboardActionScope {
        override fun defaultKeyboardAction(imeAction: ImeAction) {}
    }

    // Number field Done: text the filter lets through that is no number ("-") goes back to the last value and sends nothing.
    @Test
    fun numberFieldRevertsPartialInput() {
        val sent = mutableListOf<Any?>()
        val text = z0_2(mutableStateOf<Any?>("-"))
        val number = z0_2(mutableStateOf<Any?>(5f))
        // "-" gets through the input filter but is not a number in -120..120.
        InputActionHandler(-120f..120f, { v: Any? -> sent.add(v) }, w0.g_2(focus), text, number).invoke(v.k0_2(scope))
        // The text falls back to the last value, so 5f is shown as "5".
        assertEquals("5", text.value)
        assertEquals(listOf<Any?>(), sent)
    }

    // Rule edits: an empty max level restores the rule's level and sends nothing; a colour changes only the colour.
    @Test
    fun ruleEdits() {
        val rule = ColorRule(false, 2, 0)
        val sent = mutableListOf<Any?>()
        val text = mutableStateOf<Any?>("")
        // Empty text restores the rule's max level of 2.
        SettingsActionLambda({ v: Any? -> sent.add(v) }, rule, focus, text, 1).invoke(null)
        assertEquals("2", text.value)
        assertEquals(listOf<Any?>(), sent)
        ColorRuleUpdate({ sent.add(it) }, rule, 1).invoke(7)
        // Only the colour changes; the enabled flag and max level stay as in rule.
        assertEquals(listOf<Any?>(ColorRule(false, 2, 7)), sent)
    }

    // Six hex digits (after blanks and a 0x prefix) are made opaque; hue, saturation and the inverted brightness follow.
    @Test
    fun sixDigitHexIsOpaque() {
        val color = mutableStateOf<Any?>(0)
        val hue = mutableFloatStateOf(0f)
        val saturation = mutableFloatStateOf(0f)
        val brightness = mutableFloatStateOf(0f)
        HexColorInputAction(focus, mutableStateOf<Any?>(" 0x336699 "), color, hue, saturation, brightness)
            .invoke(scope)
        // Six digits carry no alpha, so FF is added in front.
        assertEquals(0xFF336699.toInt(), color.value)
        // Max is 0x99 and min is 0x33: saturation is (153 − 51) / 153 = 0.667, and the value 153 /
        // 255 = 0.6 is stored inverted as 0.4.
        assertEquals(210f, hue.floatValue, 0.5f)
        assertEquals(0.667f, saturation.floatValue, 0.01f)
        assertEquals(0.4f, brightness.floatValue, 0.01f)
    }

    // Loading runs the v11 migration once: a stored vertical offset is reset the first time only.
    @Test
    fun loaderResetsVerticalOffsetOnce() {
        val prefs = LSPosedContext.remotePreferences(AnyCyCleConfig.PREF_GROUP)
        val cfg = mutableStateOf<Any?>(null)
        val loader = SettingsLoader(RuntimeEnvironment.getApplication(), mutableStateOf<Any?>(false), mutableStateOf<Any?>(null), cfg)
        // Written before the first bind so the migration finds a stored offset to reset.
        prefs.edit().putFloat(AnyCyCleConfig.KEY_OFFSET_Y_DP, 30f).commit()
        loader.onServiceBind(XposedService())
        assertEquals(0f, (cfg.value as Cfg).offsetYDp)
        prefs.edit().putFloat(AnyCyCleConfig.KEY_OFFSET_Y_DP, 30f).commit()
        // The migration flag is set after the first bind, so this time the 30 stays.
        loader.onServiceBind(XposedService())
        assertEquals(30f, (cfg.value as Cfg).offsetYDp)
    }

    // Import: unknown keys are left out, whole numbers are taken for dp values, a value of the wrong type fails the file.
    @Test
    fun importTakesKnownKeys() {
        val values = parseBackup("""{"offset_x_dp": 7, "display_mask": 6, "version": 3}""")
        // "version" is not a setting and is dropped; 7 becomes the float 7f for a dp key, while 6
        // stays an Int.
        assertEquals(mapOf<String, Any>("offset_x_dp" to 7f, "display_mask" to 6), values)
        val cfg = values.entries.fold(AnyCyCleConfig.defaults()) { c, (key, value) -> applyPreference(c, key, value) }
        assertEquals(AnyCyCleConfig.defaults().copy(offsetXDp = 7f, displayMask = 6), cfg)
        // A string for a boolean key fails the whole parse instead of being skipped.
        assertThrows(JSONException::class.java) { parseBackup("""{"enabled": "yes"}""") }
    }
}
