/*
 * Builds the colour picker body and handles drags on its colour panel, with both variants sharing
 * the level, startState, endState and errorNotice states. Variant 0 lays out a column holding a
 * preview swatch of the selected colour beside the errorNotice text, rows of RING_COLORS swatches
 * that select a colour when tapped, a panel modifier with two pointer handlers and a draw lambda,
 * a slider for level over 0 to 360, and a text field. The text field also shows errorNotice and
 * writes back to it. Variant 1 turns a drag change into a pointer position and a packed panel size
 * and passes them, with the same four states, to SettingsUiKt.updateColor.
 */
package app.settings;

import app.ui.b2_2;
import app.ui.e3_2;
import app.ui.t3_2;
import app.ui.y3_2;
import app.ui.z3_2;

import f0.c1;
import f0.k1_2;
import f0.n2_2;
import f0.z0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import n.d1_2;

import p1.e1_2;

public final class ColorPickerScreen implements Function2 {
    public final c1 $startState;
    public final c1 $endState;
    public final c1 $level;
    // 0: picker content, 1: drag handler of the colour panel
    public final int variant;
    public final Object $selectedColor;
    public final z0_2 $errorNotice;

    /**
     * The variant 0 constructor stores the selected-colour state in $selectedColor, which invoke
     * casts back to z0_2.
     */
    public ColorPickerScreen(z0_2 errorNotice, z0_2 selectedColor, c1 level, c1 startState, c1 endState) {
        this.variant = 0;
        this.$errorNotice = errorNotice;
        this.$selectedColor = selectedColor;
        this.$level = level;
        this.$startState = startState;
        this.$endState = endState;
    }

    /**
     * The variant 1 constructor stores the pointer scope in $selectedColor instead. Its y field
     * supplies the packed panel size in the drag branch.
     */
    public ColorPickerScreen(i1.c0_2 pointerScope, c1 level, c1 startState, c1 endState, z0_2 errorNotice) {
        this.variant = 1;
        this.$selectedColor = pointerScope;
        this.$level = level;
        this.$startState = startState;
        this.$endState = endState;
        this.$errorNotice = errorNotice;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // $selectedColor holds a different type in each variant, so it is read once as Object and
        // cast inside each branch.
        Object captured = this.$selectedColor;
        switch (this.variant) {
            case 0: {
                z0_2 selectedColor = (z0_2) captured;
                f0.o_2 composer = (f0.o_2) first;
                // The body is skipped only when the low two bits of the int are 2 and composer.y()
                // returns true; that case goes to composer.L(). For example, second = 3 always
                // runs the body.
                if ((((Integer) second).intValue() & 3) != 2 || !composer.y()) {
                    d1_2 density = z3.a_2.K(composer);
                    r0.n_2 baseModifier = r0.n_2.a;
                    r0.q_2 scrollModifier = z3.a_2.T(baseModifier, density);
                    r.b_2 topArrangement = r.j_2.a;
                    // spacing is reused for the column gap, the spacer after the preview and the
                    // panel shape below, so changing it moves all three together.
                    float spacing = 10;
                    r.t_2 columnPolicy = r.r_2.a(new r.f_2(spacing), r0.b_2.p, composer, 6);
                    int columnKey = composer.N;
                    k1_2 columnLocals = composer.m();
                    r0.q_2 columnModifier = r0.a_2.c(composer, scrollModifier);
                    o1.h_2.c.getClass();
                    o1.l_2 nodeFactory = o1.g_2.b;
                    // composer.M decides between composer.l(nodeFactory) and composer.c0(). The
                    // same branch repeats for the row and for each swatch row below.
                    composer.T();
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    o1.f_2 setPolicy = o1.g_2.e;
                    f0.d_2.N(composer, columnPolicy, setPolicy);
                    o1.f_2 setLocals = o1.g_2.d;
                    f0.d_2.N(composer, columnLocals, setLocals);
                    o1.f_2 setKey = o1.g_2.f;
                    // The key setter is applied when composer.M is set or when composer.H()
                    // differs from columnKey boxed as an Integer.
                    if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(columnKey))) {
                        b.b_2.h(columnKey, composer, columnKey, setKey);
                    }
                    o1.f_2 setModifier = o1.g_2.c;
                    f0.d_2.N(composer, columnModifier, setModifier);
                    r0.h_2 centerVertically = r0.b_2.n;
                    r.m0_2 rowPolicy = r.l0_2.a(r.j_2.a, centerVertically, composer, 48);
                    int rowKey = composer.N;
                    k1_2 rowLocals = composer.m();
                    r0.q_2 rowModifier = r0.a_2.c(composer, baseModifier);
                    composer.T();
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    f0.d_2.N(composer, rowPolicy, setPolicy);
                    f0.d_2.N(composer, rowLocals, setLocals);
                    if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(rowKey))) {
                        b.b_2.h(rowKey, composer, rowKey, setKey);
                    }
                    f0.d_2.N(composer, rowModifier, setModifier);
                    r0.q_2 previewSize = androidx.compose.foundation.layout.c_2.g(baseModifier, 28);
                    u.d_2 shape = u.e_2.a;
                    r0.q_2 previewClip = g1.c_2.o(previewSize, shape);
                    // The selected colour is held as an int and converted by y0.i0_2.c before it
                    // becomes the preview background.
                    long previewColor = y0.i0_2.c(((Number) selectedColor.getValue()).intValue());
                    b.f0_2 backgroundShape = y0.i0_2.a;
                    r0.q_2 previewBackground = androidx.compose.foundation.a_2.a(previewClip, previewColor, backgroundShape);
                    float borderWidth = 1;
                    n2_2 colorSchemeLocal = c0.j0_2.a;
                    // The outline colour is field B of the colour scheme read through composer.k.
                    // A selected swatch uses field a instead.
                    long outlineColor = ((c0.h0_2) composer.k(colorSchemeLocal)).B;
                    y0.p0_2 outlineBrush = new y0.p0_2(outlineColor);
                    r.n_2.a(previewBackground.c(SettingsUiKt.border(borderWidth, outlineBrush, shape)), composer, 0);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(spacing));
                    z0_2 errorNotice = this.$errorNotice;
                    String noticeText = (String) errorNotice.getValue();
                    long noticeSize = g1.c_2.y(13);
                    t3_2.b(noticeText, null, ((c0.h0_2) composer.k(colorSchemeLocal)).s, noticeSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.q(true);
                    composer.Q(-1733657284);
                    // Lay the ring colours out in rows of six swatches.
                    ArrayList colors = SettingsUiKt.RING_COLORS;
                    Intrinsics.checkNotNullParameter(colors, "<this>");
                    // Example: 14 colours give fullRows 2 and partialRow 1, so the list is sized
                    // for 3 and gets rows of 6, 6 and 2. An empty list yields no rows, and no
                    // swatch rows are emitted.
                    int size = colors.size();
                    int fullRows = size / 6;
                    int partialRow = size % 6 == 0 ? 0 : 1;
                    ArrayList rows = new ArrayList<>(fullRows + partialRow);
                    // The start >= 0 test stops the loop if start += 6 overflows to a negative
                    // value.
                    for (int start = 0; start >= 0 && start < size; start += 6) {
                        // count is the number of colours left, capped at 6 by the check below, so
                        // only the last row can be shorter.
                        int count = size - start;
                        if (6 <= count) {
                            count = 6;
                        }
                        ArrayList row = new ArrayList<>(count);
                        for (int k = 0; k < count; k++) {
                            row.add(colors.get(k + start));
                        }
                        rows.add(row);
                    }
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    f0.t0_2 emptyMarker;
                    while (true) {
                        // emptyMarker is assigned on every pass, so after the loop it still holds
                        // f0.k_2.a for the comparisons with composer.H() further down.
                        emptyMarker = f0.k_2.a;
                        if (rowIndex >= rowCount) {
                            break;
                        }
                        Object rowItem = rows.get(rowIndex);
                        rowIndex++;
                        Iterable rowColors = (List) rowItem;
                        r.b_2 rowArrangement = r.j_2.a;
                        r.m0_2 swatchRowPolicy = r.l0_2.a(new r.f_2(8), r0.b_2.m, composer, 6);
                        int swatchRowKey = composer.N;
                        k1_2 swatchRowLocals = composer.m();
                        r0.q_2 swatchRowModifier = r0.a_2.c(composer, baseModifier);
                        o1.h_2.c.getClass();
                        o1.l_2 swatchRowFactory = o1.g_2.b;
                        composer.T();
                        if (composer.M) {
                            composer.l(swatchRowFactory);
                        } else {
                            composer.c0();
                        }
                        f0.d_2.N(composer, swatchRowPolicy, o1.g_2.e);
                        f0.d_2.N(composer, swatchRowLocals, o1.g_2.d);
                        o1.f_2 setSwatchRowKey = o1.g_2.f;
                        if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(swatchRowKey))) {
                            b.b_2.h(swatchRowKey, composer, swatchRowKey, setSwatchRowKey);
                        }
                        f0.d_2.N(composer, swatchRowModifier, o1.g_2.c);
                        composer.Q(-1130002700);
                        for (Number number : (Iterable<Number>) rowColors) {
                            int color = number.intValue();
                            r0.q_2 swatchSize = androidx.compose.foundation.layout.c_2.g(baseModifier, 30);
                            u.d_2 swatchShape = u.e_2.a;
                            r0.q_2 swatchBackground = androidx.compose.foundation.a_2.a(g1.c_2.o(swatchSize, swatchShape), y0.i0_2.c(color), backgroundShape);
                            // A swatch counts as selected only on an exact int match with
                            // selectedColor; it gets border width 3 and scheme field a. Every
                            // other swatch gets borderWidth 1 and field B. A selected colour that
                            // is not in RING_COLORS therefore highlights no swatch.
                            float swatchBorder = color == ((Number) selectedColor.getValue()).intValue() ? 3 : borderWidth;
                            long borderColor;
                            if (color == ((Number) selectedColor.getValue()).intValue()) {
                                composer.Q(-1589763082);
                                c0.h0_2 colorScheme = (c0.h0_2) composer.k(c0.j0_2.a);
                                borderColor = colorScheme.a;
                                composer.q(false);
                            } else {
                                composer.Q(-1589636881);
                                borderColor = ((c0.h0_2) composer.k(c0.j0_2.a)).B;
                                composer.q(false);
                            }
                            y0.p0_2 borderBrush = new y0.p0_2(borderColor);
                            r0.q_2 swatchModifier = swatchBackground.c(SettingsUiKt.border(swatchBorder, borderBrush, swatchShape));
                            // A new IntValueSetter is built when composer.d(color) returns true or
                            // composer.H() returns the marker, and it is then passed to
                            // composer.Z. Tapping the swatch stores color into selectedColor.
                            boolean colorChanged = composer.d(color);
                            Object onSelect = composer.H();
                            if (colorChanged || onSelect == emptyMarker) {
                                onSelect = new IntValueSetter(color, selectedColor);
                                composer.Z(onSelect);
                            }
                            r.n_2.a(androidx.compose.foundation.a_2.d(swatchModifier, false, null, (Function0) onSelect, 7), composer, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    composer.q(false);
                    r0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                    r0.q_2 panelModifier = g1.c_2.o(androidx.compose.foundation.layout.c_2.c(fillWidth, 150), u.e_2.a(spacing));
                    c1 level = this.$level;
                    // The boxed level value is the key of the first pointer handler. The handler
                    // object, PreloadCoroutine variant 0, is built only when composer.H() returns
                    // the marker.
                    Float levelKey = level.g();
                    Object firstGesture = composer.H();
                    c1 startState = this.$startState;
                    c1 endState = this.$endState;
                    if (firstGesture == emptyMarker) {
                        firstGesture = new PreloadCoroutine(startState, endState, level, selectedColor, null, 0);
                        composer.Z(firstGesture);
                    }
                    r0.q_2 withFirstGesture = i1.y_2.a(panelModifier, levelKey, (Function2) firstGesture);
                    Float secondLevelKey = level.g();
                    Object secondGesture = composer.H();
                    if (secondGesture == emptyMarker) {
                        // The second handler is PreloadCoroutine variant 1 over the same four
                        // states. It is chained onto the modifier that already carries the first
                        // handler.
                        secondGesture = new PreloadCoroutine(startState, endState, level, selectedColor, null, 1);
                        composer.Z(secondGesture);
                    }
                    r0.q_2 withSecondGesture = i1.y_2.a(withFirstGesture, secondLevelKey, (Function2) secondGesture);
                    Object drawPanel = composer.H();
                    if (drawPanel == emptyMarker) {
                        // ConfigLambda2 variant 0 is built from level, startState and endState
                        // only when the marker is returned, then handed to g1.c_2.a together with
                        // the panel modifier.
                        drawPanel = new ConfigLambda2(level, startState, endState, 0);
                        composer.Z(drawPanel);
                    }
                    g1.c_2.a(withSecondGesture, (Function1) drawPanel, composer, 48);
                    long labelSize = g1.c_2.y(12);
                    t3_2.b("\u8272\u76f8", null, ((c0.h0_2) composer.k(c0.j0_2.a)).s, labelSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    float levelValue = level.g();
                    Object onLevelChange = composer.H();
                    if (onLevelChange == emptyMarker) {
                        // SettingsActionLambda variant 2 receives slider changes and captures all
                        // four states, including selectedColor. The slider range is fixed at 0 to
                        // 360.
                        onLevelChange = new SettingsActionLambda(level, startState, endState, selectedColor, 2);
                        composer.Z(onLevelChange);
                    }
                    e3_2.a(levelValue, (Function1) onLevelChange, null, false, RangesKt.rangeTo(0.0F, 360.0F), null, null, null, composer, 48, 492);
                    w0.g_2 focusManager = (w0.g_2) composer.k(e1_2.g);
                    String inputText = (String) errorNotice.getValue();
                    x1.i0_2 textStyle = ((y3_2) composer.k(z3_2.a)).l;
                    v.m0_2 keyboardOptions = new v.m0_2(2, 115);
                    // Both change checks run because | does not short-circuit. HexColorInputAction
                    // is rebuilt when either check is true or when the marker is returned.
                    boolean inputChanged = composer.f(errorNotice) | composer.h(focusManager);
                    Object onDone = composer.H();
                    if (inputChanged || onDone == emptyMarker) {
                        onDone = new HexColorInputAction(focusManager, errorNotice, selectedColor, level, startState, endState);
                        composer.Z(onDone);
                    }
                    Function1 doneAction = (Function1) onDone;
                    v.l0_2 keyboardActions = new v.l0_2(doneAction, 62);
                    boolean noticeChanged = composer.f(errorNotice);
                    Object onTextChange = composer.H();
                    if (noticeChanged || onTextChange == emptyMarker) {
                        // TextInputFilter variant 1 copies any string into errorNotice, so typing
                        // in the field is not filtered.
                        onTextChange = new TextInputFilter(1, errorNotice);
                        composer.Z(onTextChange);
                    }
                    b2_2.a(inputText, (Function1) onTextChange, fillWidth, false, textStyle, ComposableLambdas.textFieldLabel, null, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 1573248, 8159128);
                    composer.q(true);
                    break;
                }
                composer.L();
                break;
            }
            default: {
                // Drag on the colour panel: update from the pointer position and the panel size.
                i1.c0_2 pointerScope = (i1.c0_2) captured;
                i1.u_2 change = (i1.u_2) first;
                x0.c_2 dragAmount = (x0.c_2) second;
                float x = x0.c_2.d(change.c);
                float y = x0.c_2.e(change.c);
                long size = pointerScope.y;
                // size packs two ints: the high 32 bits give the first dimension and the low 32
                // bits the second. For example, (512L << 32) | 150 yields 512 and 150. dragAmount
                // is read but never used.
                SettingsUiKt.updateColor(this.$level, this.$startState, this.$endState, this.$errorNotice, x, y, (int) (size >> 32), (int) (size & 4294967295L));
                break;
            }
        }
        return unit;
    }
}
