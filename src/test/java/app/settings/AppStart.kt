/*
 * Walks MainActivity's four tabs on a fixed 411 by 891 dp, xxhdpi screen, printing a text outline
 * of each tab and saving a screenshot. For each label it clicks the node that carries that text
 * and the Tab role, then waits for Compose to go idle. screenLines reduces every semantics node to
 * one line or drops it. The screenshot is the window's decor view drawn into a bitmap on the UI
 * thread, and the files are numbered from 1 in tab order.
 */
package app.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import io.github.z2549.anycycle.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the settings app: `mvn -B test -Dtest=AppStart`. MainActivity runs under Robolectric with the
 * LSPosed stand-in bound at once. Prints the texts and controls of each of the four tabs and saves a
 * PNG of each under target/ (app-tab-1.png to app-tab-4.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Creates the output directory first so the PNG writes below do not fail on a clean
        // checkout; mkdirs just returns false when it already exists.
        File("target").mkdirs()
        for ((index, tab) in listOf("设置", "环样式", "应用", "关于").withIndex()) {
            // The role matcher keeps the click on the tab itself rather than on some other node
            // that shows the same label.
            rule.onNode(hasText(tab) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
            // Lets the new tab compose and lay out before its nodes are read and drawn, so the
            // outline and the picture show the tab that was just clicked.
            rule.waitForIdle()
            println("== tab ${index + 1}: $tab")
            screenLines().forEach(::println)
            val file = File("target/app-tab-${index + 1}.png")
            // The bitmap takes the decor view's current pixel size; at xxhdpi that is 3 pixels per
            // dp of the configured screen.
            val screen = rule.activity.window.decorView
            val png = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            // Drawing a view reads state owned by the main thread, so the draw is posted there.
            rule.runOnUiThread { screen.draw(Canvas(png)) }
            // PNG is lossless, so the quality value of 100 is ignored by the compressor.
            file.outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: $file")
        }
    }

    /** One line per node with text or a control: [x]/[ ] for toggles, <...> for text fields and sliders. */
    private fun screenLines(): List<String> =
        rule.onAllNodes(SemanticsMatcher("any node") { true }).fetchSemanticsNodes().mapNotNull { node ->
            val config = node.config
            // A node can hold several text items; they are joined with spaces into one string.
            val text = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            val field = config.getOrNull(SemanticsProperties.EditableText)
            val range = config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)
            val toggle = config.getOrNull(SemanticsProperties.ToggleableState)
            val off = if (config.contains(SemanticsProperties.Disabled)) " (disabled)" else ""
            // The branches are tried in order, so a text field is printed as its description and
            // value rather than as its text. A toggle with no text falls back to its description,
            // e.g. an enabled switch prints as "  [x] 启用 AnyCyCle". Nodes with no text and no
            // control return null and are dropped by mapNotNull.
            when {
                field != null -> "  <${config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: ""}: $field>$off"
                // Sliders show their current value and the full range from the progress semantics.
                range != null -> "  <slider ${range.current} in ${range.range}>$off"
                toggle != null -> (if (toggle == ToggleableState.On) "  [x] " else "  [ ] ") + (text ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: "") + off
                text != null -> "  $text$off"
                else -> null
            }
        }
}
