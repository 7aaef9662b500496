/*
 * Keyboard action handler for a hex color field. It parses the typed text and, when it is valid,
 * writes the color and its hue, saturation and inverted brightness into shared states that the
 * picker draws from, then clears focus.
 */
package app.settings;

import android.graphics.Color;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

import androidx.compose.foundation.text.KeyboardActionScope;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

import kotlin.text.CharsKt;

public final class HexColorInputAction implements Function1 {
    public final MutableState hexInput;
    public final MutableState colorState;
    public final MutableFloatState hueState;
    public final MutableFloatState saturationState;
    public final MutableFloatState brightnessState;
    public final FocusManager focusManager;

    public HexColorInputAction(FocusManager $focusManager, MutableState $hexInput, MutableState $colorState, MutableFloatState $hueState, MutableFloatState $saturationState, MutableFloatState $brightnessState) {
        focusManager = $focusManager;
        hexInput = $hexInput;
        colorState = $colorState;
        hueState = $hueState;
        saturationState = $saturationState;
        brightnessState = $brightnessState;
    }

    @Override
    public final Object invoke(Object $this$KeyboardActions) {
        KeyboardActionScope KeyboardActions = (KeyboardActionScope) $this$KeyboardActions;
        Intrinsics.checkNotNullParameter(KeyboardActions, "$this$KeyboardActions");
        // Trims the text, then strips one leading '#', then '0x', then '0X', in that order, so
        // '#0xFF8800' reduces to 'FF8800'.
        String hex = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.trim((String) hexInput.getValue()).toString(), "#"), "0x"), "0X");
        // Accepts exactly 6 digits (RRGGBB) or 8 (AARRGGBB). Anything else leaves every state
        // untouched, but focus is still cleared.
        String pattern = "^[0-9a-fA-F]{6}([0-9a-fA-F]{2})?$";
        Pattern compile = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        boolean matches = compile.matcher(hex).matches();
        if (matches) {
            int radix = 16;
            CharsKt.checkRadix(radix);
            // Parsed as a long because 8 digits with a high alpha, such as FF000000, exceed
            // Integer.MAX_VALUE; the int cast below then wraps the value to Android's signed ARGB
            // form.
            long parsed = Long.parseLong(hex, radix);
            // Six digits carry no alpha, so make the color opaque
            int intValue = (int) (hex.length() == 6 ? parsed | 0xFF000000L : parsed);
            // For 'FF8800' this stores 0xFFFF8800, which is -30720 as an int.
            colorState.setValue(intValue);
            float[] outHsv = new float[3];
            Color.colorToHSV(intValue, outHsv);
            hueState.setFloatValue(outHsv[0]);
            saturationState.setFloatValue(outHsv[1]);
            // Brightness is stored as 1 − V, so a fully bright color gives 0, the top of the
            // picker.
            brightnessState.setFloatValue(1.0f - outHsv[2]);
        }
        focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
