/*
 * Drives MainActivity as a user would and checks each action against the config that
 * AnyCyCleConfig.read decodes from the LSPosed preference group, sometimes also against the raw
 * stored strings. Helpers find nodes by label or content description plus the needed action,
 * scroll them into view and act. Number fields are filled by replacing their text and sending the
 * IME action. Colour dialogs are driven through unlabeled swatches, a hex field and a panel
 * located from the hue label. Export and import answer the document picker with a content URI
 * backed by an in-memory buffer, and launcher hiding is read from PackageManager's component
 * state.
 */
package app.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import io.github.z2549.anycycle.MainActivity
import io.github.z2549.anycycle.xposed.AnyCyCleConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lsposed.lspd.impl.LSPosedContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** The settings app as its user drives it, checked against the stored settings. */
// Default qualifiers: on a w411dp xxhdpi screen Robolectric lays out any OutlinedTextField in an
// AlertDialog without end, which keeps the colour picker from getting idle.
@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * This is the group the app writes to; stored() decodes it again on every call, so each
     * assertion sees the latest write.
     */
    private val prefs = LSPosedContext.remotePreferences(AnyCyCleConfig.PREF_GROUP)

    private fun stored() = AnyCyCleConfig.read(prefs)

    private fun tab(name: String) {
        // Matching on the Tab role as well as the text keeps labels such as "应用" from hitting
        // another node with the same text.
        rule.onNode(hasText(name) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
    }

    /**
     * The index picks one of several toggles that share a label. On the ring style tab, the tests
     * below show that 0, 1 and 2 are the Wi-Fi, SIM 1 and SIM 2 rings. Scrolling first reaches
     * controls below the fold.
     */
    private fun toggle(label: String, index: Int = 0) =
        rule.onAllNodes(hasText(label) and isToggleable())[index].performScrollTo()

    /**
     * The SetText action is part of the match because a slider shares some descriptions with a
     * text field, as "挖孔半径微调" does in appearance.
     */
    private fun field(label: String, index: Int = 0) =
        rule.onAllNodes(hasContentDescription(label) and hasSetTextAction())[index].performScrollTo()

    /**
     * Replaces the whole text, then sends the field's IME action, as a user finishing on the
     * keyboard would.
     */
    private fun SemanticsNodeInteraction.enter(text: String) {
        performTextReplacement(text)
        performImeAction()
    }

    @Test
    fun opensWithFourTabsAndTheModuleStatus() {
        for (name in listOf("设置", "环样式", "应用", "关于")) rule.onNodeWithText(name).assertExists()
        // This status line stands for the service having bound and the settings having loaded.
        rule.onNodeWithText("LSPosed 服务已连接，设置已载入").assertExists()
        toggle("启用 AnyCyCle").assertIsEnabled().assertIsOn()
        // The loader ran the one-time v11 migration on the service's store.
        assertTrue(prefs.getBoolean(AnyCyCleConfig.KEY_MIGRATED_V11, false))
    }

    @Test
    fun switchesAreStoredAndShownAgainAfterRecreation() {
        // Each click is asserted without waiting, so a switch must write the store as it toggles.
        toggle("启用 AnyCyCle").performClick()
        toggle("隐藏原版图标").performClick()
        assertEquals(false, stored().enabled)
        assertEquals(false, stored().hideIcons)
        // Recreation rebuilds the UI, so the switches below can only be off if they are read back
        // from the store.
        rule.activityRule.scenario.recreate()
        toggle("启用 AnyCyCle").assertIsOff()
        toggle("隐藏原版图标").assertIsOff()
    }

    @Test
    fun ringsShown() {
        toggle("SIM 卡 1").performClick()
        // The display mask is a bit set: Wi-Fi 1, SIM 1 2, SIM 2 4. Wi-Fi is on by default, so
        // adding SIM 1 gives 3; turning Wi-Fi off and SIM 2 on then gives 2 + 4 = 6.
        assertEquals(3, stored().displayMask)
        toggle("WiFi（默认）").performClick()
        toggle("SIM 卡 2").performClick()
        assertEquals(6, stored().displayMask)
    }

    @Test
    fun nestingOrder() {
        // The inner ring's button shows Wi-Fi; choosing SIM 2 there swaps the two.
        rule.onNode(hasText("WiFi") and hasClickAction()).performScrollTo().performClick()
        // The ancestor check picks the menu entry rather than the "SIM 卡 2" switch on the same
        // tab.
        rule.onNode(hasText("SIM 卡 2") and hasAnyAncestor(isPopup())).performClick()
        // The first element is the inner ring. The default order Wi-Fi, SIM 1, SIM 2 becomes SIM
        // 2, SIM 1, Wi-Fi once Wi-Fi and SIM 2 are swapped.
        assertEquals(listOf("sim2", "sim1", "wifi"), stored().ringOrder)
        // The order is stored as one comma-joined string of ring keys.
        assertEquals("sim2,sim1,wifi", prefs.getString(AnyCyCleConfig.KEY_RING_ORDER, null))
    }

    @Test
    fun appearance() {
        field("水平偏移（右为正）").enter("50")
        assertEquals(50f, stored().offsetXDp)
        // Out of range is clamped, text that is no number is not taken.
        field("垂直偏移（下为正）").enter("-500")
        // The range is -120 to 120 dp, so -500 is stored as -120.
        assertEquals(-120f, stored().offsetYDp)
        // Without the IME action, and with text the field does not accept, the field still shows
        // the clamped value.
        field("垂直偏移（下为正）").performTextReplacement("1x")
        field("垂直偏移（下为正）").assertTextEquals("-120")
        // Matching on the SetProgress action picks the slider over the text field with the same
        // description; the field then shows the new value "3".
        rule.onNode(hasContentDescription("挖孔半径微调") and SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(3f) }
        assertEquals(3f, stored().cutoutExtraDp)
        field("挖孔半径微调").assertTextEquals("3")
    }

    @Test
    fun divider() {
        toggle("启用分割线").performClick()
        // Switching the divider on gives it a width of 1.5 dp.
        assertEquals(1.5f, stored().dividerWidthDp)
        field("分割线粗细").enter("2")
        assertEquals(2f, stored().dividerWidthDp)
        rule.onNode(hasText("分割线颜色") and hasClickAction()).performScrollTo().performClick()
        // The swatch index maps straight onto RING_COLORS.
        swatch(3).performClick()
        rule.onNodeWithText("确定").performClick()
        assertEquals(RING_COLORS[3], stored().dividerColor)
        toggle("启用分割线").performClick()
        // Switching the divider off stores a width of 0, which is how the config records that the
        // divider is off.
        assertEquals(0f, stored().dividerWidthDp)
    }

    @Test
    fun perRingSettings() {
        tab("环样式")
        // Index 1 is the SIM 1 ring's field; index 2 on the next line is SIM 2's track switch.
        field("线条粗细", 1).enter("4")
        toggle("显示背景轨道", 2).performClick()
        rule.onAllNodes(hasContentDescription("规则 1") and isToggleable())[0].performScrollTo().performClick()
        // A max level of 9 is stored as 4, and the text "x" on the next line leaves rule 2 at its
        // level 1.
        field("规则 5 档位", 0).enter("9")
        field("规则 2 档位", 0).enter("x")
        val cfg = stored()
        assertEquals(4f, cfg.sim1.strokeDp)
        assertEquals(false, cfg.sim2.showTrack)
        assertEquals(false, cfg.wifi.rules[0].enabled)
        assertEquals(4, cfg.wifi.rules[4].maxLevel)
        assertEquals(1, cfg.wifi.rules[1].maxLevel)
        // Only the Wi-Fi rules changed; every other Wi-Fi field keeps its default.
        assertEquals(AnyCyCleConfig.defaultWifi().copy(rules = cfg.wifi.rules), cfg.wifi)
        // Each ring is stored as a JSON string, with the stroke width under the key "stroke".
        assertTrue(prefs.getString(AnyCyCleConfig.KEY_RING_SIM1, "")!!.contains("\"stroke\":4"))
    }

    /**
     * Swatches are the clickable nodes in the dialog that have neither text nor editable text, so
     * the OK and cancel buttons and the hex field are left out. The index counts swatches in tree
     * order.
     */
    private fun swatch(index: Int) = rule.onAllNodes(
        hasClickAction() and hasAnyAncestor(isDialog()) and
            SemanticsMatcher("no text") { !it.config.contains(SemanticsProperties.Text) && !it.config.contains(SemanticsProperties.EditableText) },
    )[index]

    private fun openBaseColour() {
        tab("环样式")
        // Index 0 is the first ring on the tab, the Wi-Fi ring whose baseColor the picker test
        // reads.
        rule.onAllNodes(hasText("基础颜色") and hasClickAction())[0].performScrollTo().performClick()
    }

    @Test
    fun colourPickerSwatchHexPanelAndCancel() {
        openBaseColour()
        rule.onNode(hasText("基础颜色") and hasAnyAncestor(isDialog())).assertExists()
        swatch(8).performClick()
        rule.onNodeWithText("确定").performClick()
        assertEquals(RING_COLORS[8], stored().wifi.baseColor)

        openBaseColour()
        rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).enter("#FF112233")
        rule.onNodeWithText("确定").performClick()
        // An eight-digit hex value keeps its own alpha.
        assertEquals(0xFF112233.toInt(), stored().wifi.baseColor)

        // Invalid hex leaves the colour; cancel stores nothing.
        openBaseColour()
        // Five digits are not taken, so the colour stays 0xFF112233; cancelling on the next steps
        // keeps it too, even after a swatch was tapped.
        rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).enter("12345")
        rule.onNodeWithText("确定").performClick()
        assertEquals(0xFF112233.toInt(), stored().wifi.baseColor)
        openBaseColour()
        swatch(0).performClick()
        rule.onNodeWithText("取消").performClick()
        assertEquals(0xFF112233.toInt(), stored().wifi.baseColor)

        // A tap on the saturation/brightness panel (just above the hue label) and a drag across it
        // pick other colours of the same hue.
        openBaseColour()
        // The hue label is the anchor, and a negative y offset moves the touch above it into the
        // saturation/brightness panel.
        rule.onNodeWithText("色相").performScrollTo().performTouchInput { click(Offset(100.dp.toPx(), -60.dp.toPx())) }
        rule.onNodeWithText("确定").performClick()
        val tapped = stored().wifi.baseColor
        assertNotEquals(0xFF112233.toInt(), tapped)
        openBaseColour()
        rule.onNodeWithText("色相").performScrollTo().performTouchInput {
            swipe(Offset(10.dp.toPx(), -150.dp.toPx()), Offset(200.dp.toPx(), -30.dp.toPx()))
        }
        rule.onNodeWithText("确定").performClick()
        val dragged = stored().wifi.baseColor
        assertNotEquals(tapped, dragged)
        for (color in listOf(tapped, dragged)) {
            val hsv = FloatArray(3).also { android.graphics.Color.colorToHSV(color, it) }
            // 0x112233 has r=17, g=34 and b=51, so blue is the maximum and hue = 240 +
            // 60*(17-34)/(51-17) = 210. The panel changes only saturation and brightness, so both
            // new colours keep a hue of about 210.
            assertEquals(210f, hsv[0], 5f)
        }
    }

    /**
     * A getter, so the activity is looked up while a test runs rather than when the test object is
     * built.
     */
    private val launcher get() = ComponentName(rule.activity, LAUNCHER_ALIAS)

    @Test
    fun hideLauncherIcon() {
        tab("应用")
        toggle("隐藏桌面图标").performClick()
        assertEquals(true, stored().hideLauncher)
        // Hiding works by disabling the launcher alias component, and the toast tells the user how
        // to get back in.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, rule.activity.packageManager.getComponentEnabledSetting(launcher))
        assertEquals("桌面图标已隐藏，可从 LSPosed 管理器重新打开", ShadowToast.getTextOfLatestToast())
        toggle("隐藏桌面图标").performClick()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, rule.activity.packageManager.getComponentEnabledSetting(launcher))
    }

    private val uri = Uri.parse("content://documents/anycycle_settings.json")
    private val file = ByteArrayOutputStream()

    /** Clicks [button] and answers the file picker it opens with [uri]; export writes to [file], import reads [content]. */
    private fun pick(button: String, action: String, content: String = "") {
        rule.onNodeWithText(button).performScrollTo().performClick()
        // The picker is never shown; the test takes the request the activity started and answers
        // it itself.
        val request = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        // Both streams are registered for the one URI whatever the action. The buffer is reset so
        // that each export starts empty.
        shadowOf(rule.activity.contentResolver).registerOutputStream(uri, file.also { it.reset() })
        shadowOf(rule.activity.contentResolver).registerInputStream(uri, content.byteInputStream())
        // Activity results are delivered on the UI thread, as the activity would get them from a
        // real picker.
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri)) }
        rule.waitForIdle()
    }

    @Test
    fun exportAndImport() {
        toggle("SIM 卡 1").performClick()
        tab("应用")
        pick("导出配置", Intent.ACTION_CREATE_DOCUMENT)
        assertEquals("配置已导出", ShadowToast.getTextOfLatestToast())
        val json = file.toString(Charsets.UTF_8)
        // Wi-Fi plus SIM 1 is the mask 1 + 2 = 3, so the file holds the settings as they were at
        // export.
        assertEquals(3, JSONObject(json).getInt(AnyCyCleConfig.KEY_DISPLAY_MASK))
        val exported = stored()

        tab("设置")
        toggle("SIM 卡 2").performClick()
        toggle("启用 AnyCyCle").performClick()
        tab("应用")
        pick("导入配置", Intent.ACTION_OPEN_DOCUMENT, json)
        // The toast reports how many entries the file put into the store.
        assertEquals("配置已导入（13 项）", ShadowToast.getTextOfLatestToast())
        // Importing puts back exactly the exported config and undoes the two switch changes made
        // after export.
        assertEquals(exported, stored())
        tab("设置")
        toggle("启用 AnyCyCle").assertIsOn()
        toggle("SIM 卡 2").assertIsOff()

        // A malformed file changes nothing.
        tab("应用")
        // Text that is not JSON makes the import fail as a whole, so none of it is stored.
        pick("导入配置", Intent.ACTION_OPEN_DOCUMENT, "{ not json")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("导入失败"))
        assertEquals(exported, stored())
    }

    @Test
    fun resetRestoresDefaultsAndShowsTheLauncherIcon() {
        toggle("启用 AnyCyCle").performClick()
        field("水平偏移（右为正）").enter("20")
        tab("应用")
        toggle("隐藏桌面图标").performClick()
        rule.onNodeWithText("恢复默认").performScrollTo().performClick()
        assertEquals("已恢复默认配置", ShadowToast.getTextOfLatestToast())
        // After the reset, the store decodes to the default config.
        assertEquals(AnyCyCleConfig.defaults(), stored())
        // The enabled key is written out as true, not just left unset: the fallback passed here is
        // false.
        assertEquals(true, prefs.getBoolean(AnyCyCleConfig.KEY_ENABLED, false))
        // Reset also enables the launcher alias again, so the icon hidden a few steps earlier
        // comes back.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, rule.activity.packageManager.getComponentEnabledSetting(launcher))
        toggle("隐藏桌面图标").assertIsOff()
        tab("设置")
        toggle("启用 AnyCyCle").assertIsOn()
        field("水平偏移（右为正）").assertTextEquals("0")
    }
}
