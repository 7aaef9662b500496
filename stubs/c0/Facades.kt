@file:JvmName("Facades")

package c0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Kotlin halves of the Java facades c0.t3_2, c0.e3_2, app.ui.g2_2 and app.ui.b2_2: their R8 call
// shapes end in $default masks that no Kotlin signature reproduces, so Java takes the call and these
// hand it on to material3 Text, Slider, OutlinedButton and OutlinedTextField.

/** material3 Text; [default] is Text's own $default mask (R8 dropped fontStyle, fontFamily,
 *  textDecoration, textAlign and onTextLayout, which keep their bits). */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    default: Int
) {
    Text(
        text = text,
        modifier = modifier,
        color = if (default and 0x4 != 0) Color.Unspecified else color,
        fontSize = if (default and 0x8 != 0) TextUnit.Unspecified else fontSize,
        fontWeight = if (default and 0x20 != 0) null else fontWeight,
        letterSpacing = if (default and 0x80 != 0) TextUnit.Unspecified else letterSpacing,
        lineHeight = if (default and 0x400 != 0) TextUnit.Unspecified else lineHeight,
        overflow = if (default and 0x800 != 0) TextOverflow.Clip else overflow,
        softWrap = if (default and 0x1000 != 0) true else softWrap,
        maxLines = if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines,
        minLines = if (default and 0x4000 != 0) 1 else minLines,
        style = if (default and 0x10000 != 0) LocalTextStyle.current else style!!
    )
}

/** material3 OutlinedButton with the arguments the files give. */
@Composable
fun outlinedButton(onClick: () -> Unit, enabled: Boolean, content: @Composable RowScope.() -> Unit) {
    OutlinedButton(onClick = onClick, enabled = enabled, content = content)
}

/** material3 Slider with the arguments the files give. */
@Composable
fun slider(value: Float, onValueChange: (Float) -> Unit, start: Float, end: Float) {
    Slider(value = value, onValueChange = onValueChange, valueRange = start..end)
}

/** material3 OutlinedTextField (String overload) with the arguments the files give. */
@Composable
fun outlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    label: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        label = label,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine
    )
}
