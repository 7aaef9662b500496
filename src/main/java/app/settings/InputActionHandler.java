/*
 * Handles two input events for the settings screen. Variant 0 runs as the keyboard done action of
 * a number field: it parses the text, clamps it into the range, stores and reports it, rewrites
 * the text from the stored number, then calls w0.g_2.a on the focus manager. Variant 1 takes a tap
 * offset on the colour panel and forwards it, with the size packed in the pointer scope, to
 * SettingsUiKt.updateColor.
 */
package app.settings;

import f0.c1;
import f0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class InputActionHandler implements Function1 {
    // 0: keyboard "done" on the number field, 1: tap handler of the colour panel
    public final int variant;
    /**
     * $handler holds the range in variant 0 and the pointer scope in variant 1.
     */
    public final Object $handler;
    /**
     * $keyboard holds the value callback in variant 0 and the level state in variant 1.
     */
    public final Object $keyboard;
    /**
     * $value holds the focus manager in variant 0 and startState in variant 1.
     */
    public final Object $value;
    public final z0_2 $text;
    /**
     * $number holds the number state in variant 0 and endState in variant 1.
     */
    public final Object $number;

    public InputActionHandler(ClosedFloatingPointRange<Float> range, Function1 onValueChange, w0.g_2 focusManager, z0_2 text, z0_2 number) {
        this.variant = 0;
        this.$handler = range;
        this.$keyboard = onValueChange;
        this.$value = focusManager;
        this.$text = text;
        this.$number = number;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0: {
                ClosedFloatingPointRange<Float> range = (ClosedFloatingPointRange<Float>) this.$handler;
                Function1 onValueChange = (Function1) this.$keyboard;
                w0.g_2 focusManager = (w0.g_2) this.$value;
                Intrinsics.checkNotNullParameter((v.k0_2) input, "$this$KeyboardActions");
                String str = (String) this.$text.getValue();
                Intrinsics.checkNotNullParameter(str, "<this>");
                Float parsed = null;
                try {
                    // Parsing is tried only when toFloatOrNull accepts the text. A
                    // NumberFormatException leaves parsed null, so the stored number stays
                    // unchanged.
                    if (StringsKt.toFloatOrNull(str) != null) {
                        parsed = Float.valueOf(Float.parseFloat(str));
                    }
                } catch (NumberFormatException unused) {
                }
                if (parsed != null) {
                    // The parsed value is clamped to the range bounds start and end before it is stored
                    // or reported.
                    parsed = Float.valueOf(RangesKt.coerceIn(parsed.floatValue(), range.getStart().floatValue(), range.getEndInclusive().floatValue()));
                }
                z0_2 number = (z0_2) this.$number;
                if (parsed != null) {
                    number.setValue(parsed);
                    onValueChange.invoke(parsed);
                }
                // This runs even when parsing failed, so invalid text is replaced by the formatted
                // current number. Entering 150 with range 0 to 100 stores 100 and shows
                // formatFloat(100).
                this.$text.setValue(SettingsUiKt.formatFloat(((Number) number.getValue()).floatValue()));
                w0.g_2.a(focusManager);
                return Unit.INSTANCE;
            }
            default: {
                i1.c0_2 pointerScope = (i1.c0_2) this.$handler;
                c1 level = (c1) this.$keyboard;
                c1 startState = (c1) this.$value;
                c1 endState = (c1) this.$number;
                x0.c_2 offset = (x0.c_2) input;
                float x = x0.c_2.d(offset.a);
                float y = x0.c_2.e(offset.a);
                long size = pointerScope.y;
                // The packed size is split as in the drag branch of ColorPickerScreen: high 32
                // bits first, low 32 bits second.
                SettingsUiKt.updateColor(level, startState, endState, this.$text, x, y, (int) (size >> 32), (int) (4294967295L & size));
                return Unit.INSTANCE;
            }
        }
    }

    public InputActionHandler(i1.c0_2 pointerScope, c1 level, c1 startState, c1 endState, z0_2 text) {
        this.variant = 1;
        this.$handler = pointerScope;
        this.$keyboard = level;
        this.$value = startState;
        this.$number = endState;
        this.$text = text;
    }
}
