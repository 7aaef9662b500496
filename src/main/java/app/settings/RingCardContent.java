/*
 * Renders the content of one settings card, chosen by caseIndex: 0 is a switch for
 * cfg.getEnabled(), 1 a switch for cfg.getHideIcons(), 2 a titled group of sliders for cutout
 * radius and X/Y offsets, and any other value is the divider group. Each row reads its value from
 * cfg and reports edits through a ValueCallback built around onChange with its own kind number;
 * this class only reads cfg. Each case repeats the same steps: the skip check, the column setup
 * through the composer, its rows, then a closing composer.q(true).
 */
package app.settings;

import app.ui.t3_2;

import f0.k1_2;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/** 设置页几张卡片的内容，按 caseIndex 区分：启用开关、隐藏原版图标、外观、环间分割线。 */
public final class RingCardContent implements w3.f_2 {
    /**
     * 0, 1 and 2 pick the enable switch, the hide-icons switch and the appearance group; every
     * other value, negative ones included, reaches the default divider branch.
     */
    public final int caseIndex;
    public final AnyCyCleConfig.Cfg cfg;
    /**
     * Not the value the rows show, which comes from cfg getters; checked is passed right before
     * the callback argument in every SwitchRow, SliderRow and ColorSetting call, the same slot
     * SlotOrderContent fills with its enabled field.
     */
    public final boolean checked;
    /**
     * Shared by every row of the chosen case: each row wraps it in its own ValueCallback, and each
     * wrapper is built with a different kind number.
     */
    public final w3.e_2 onChange;

    /**
     * Parameter order differs from field order: caseIndex comes last, after cfg, checked and
     * onChange.
     */
    public RingCardContent(AnyCyCleConfig.Cfg cfg, boolean checked, w3.e_2 onChange, int caseIndex) {
        this.caseIndex = caseIndex;
        this.cfg = cfg;
        this.checked = checked;
        this.onChange = onChange;
    }

    @Override
    public final Object d(Object scope, Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        AnyCyCleConfig.Cfg cfg = this.cfg;
        boolean checked = this.checked;
        // companion is used only by case 2 and the default case, as the first argument to b_2.e.
        r0.n_2 companion = r0.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each remembered callback is compared with this one object by identity (==), not by
        // equals.
        f0.t0_2 emptyValue = f0.k_2.a;
        w3.e_2 onChange = this.onChange;
        switch (caseIndex) {
            case 0: {
                r.u_2 cardScope = (r.u_2) scope;
                f0.o_2 composer = (f0.o_2) composerObj;
                int changed = (Integer) changedObj;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // 参数未变化且可跳过时直接跳过重组
                if ((changed & 17) == 16 && composer.y()) {
                    composer.L();
                    break;
                } else {
                    // Cases 0 and 1 use b_2.d(16) with r.j_2.c and flag 0, whereas case 2 and the
                    // default case use b_2.e(companion, 16, 8) with new r.f_2(4) and flag 6, so
                    // editing one case's layout leaves the others unchanged.
                    r0.q_2 modifier = androidx.compose.foundation.layout.b_2.d(16);
                    r.t_2 measurePolicy = r.r_2.a(r.j_2.c, r0.b_2.p, composer, 0);
                    int compositeKey = composer.N;
                    k1_2 locals = composer.m();
                    r0.q_2 materialized = r0.a_2.c(composer, modifier);
                    o1.h_2.c.getClass();
                    o1.l_2 constructor = o1.g_2.b;
                    composer.T();
                    if (composer.M) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    f0.d_2.N(composer, measurePolicy, o1.g_2.e);
                    f0.d_2.N(composer, locals, o1.g_2.d);
                    o1.f_2 setCompositeKey = o1.g_2.f;
                    // b.b_2.h runs when composer.M is true or composer.H() does not equal
                    // compositeKey; areEqual compares with equals, so a boxed Integer holding the
                    // same number counts as equal and skips the call.
                    if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compositeKey))) {
                        b.b_2.h(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    f0.d_2.N(composer, materialized, o1.g_2.c);
                    boolean enabled = cfg.getEnabled();
                    boolean callbackChanged = composer.f(onChange);
                    Object callback = composer.H();
                    // A new ValueCallback is made only when composer.f(onChange) returns true or
                    // the stored object is emptyValue; otherwise the earlier object is reused,
                    // along with the kind number it was built with.
                    if (callbackChanged || callback == emptyValue) {
                        // Kind 7 belongs to the enable switch; this class uses kinds 0 to 3 and 7
                        // to 10, and SlotOrderContent uses 4 to 6, so no kind repeats across the
                        // two classes.
                        callback = new ValueCallback(onChange, 7);
                        composer.Z(callback);
                    }
                    // The null second argument is where the hide-icons and divider rows pass a
                    // description string; this row has none.
                    SettingsUiKt.SwitchRow("启用 AnyCyCle", null, enabled, checked, (w3.c_2) callback, composer, 54);
                    // Each case makes one composer.T() call and ends with one composer.q(true);
                    // the default case also calls composer.q(false) after its Q branch.
                    composer.q(true);
                    break;
                }
            }
            case 1: {
                r.u_2 cardScope = (r.u_2) scope;
                f0.o_2 composer = (f0.o_2) composerObj;
                int changed = (Integer) changedObj;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.L();
                    break;
                } else {
                    r0.q_2 modifier = androidx.compose.foundation.layout.b_2.d(16);
                    r.t_2 measurePolicy = r.r_2.a(r.j_2.c, r0.b_2.p, composer, 0);
                    int compositeKey = composer.N;
                    k1_2 locals = composer.m();
                    r0.q_2 materialized = r0.a_2.c(composer, modifier);
                    o1.h_2.c.getClass();
                    o1.l_2 constructor = o1.g_2.b;
                    composer.T();
                    if (composer.M) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    f0.d_2.N(composer, measurePolicy, o1.g_2.e);
                    f0.d_2.N(composer, locals, o1.g_2.d);
                    o1.f_2 setCompositeKey = o1.g_2.f;
                    if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compositeKey))) {
                        b.b_2.h(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    f0.d_2.N(composer, materialized, o1.g_2.c);
                    // Same steps as case 0, except that the value comes from cfg.getHideIcons()
                    // and the callback uses kind 3.
                    boolean hideIcons = cfg.getHideIcons();
                    boolean callbackChanged = composer.f(onChange);
                    Object callback = composer.H();
                    if (callbackChanged || callback == emptyValue) {
                        callback = new ValueCallback(onChange, 3);
                        composer.Z(callback);
                    }
                    SettingsUiKt.SwitchRow("隐藏原版图标", "隐藏状态栏中与显示环对应的原版图标。切换后若未立即生效，请点右上角重启\"系统界面\"。", hideIcons, checked, (w3.c_2) callback, composer, 54);
                    composer.q(true);
                    break;
                }
            }
            case 2: {
                r.u_2 cardScope = (r.u_2) scope;
                f0.o_2 composer = (f0.o_2) composerObj;
                int changed = (Integer) changedObj;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.L();
                    break;
                } else {
                    r0.q_2 modifier = androidx.compose.foundation.layout.b_2.e(companion, 16, 8);
                    r.b_2 defaultArrangement = r.j_2.a;
                    r.t_2 measurePolicy = r.r_2.a(new r.f_2(4), r0.b_2.p, composer, 6);
                    int compositeKey = composer.N;
                    k1_2 locals = composer.m();
                    r0.q_2 materialized = r0.a_2.c(composer, modifier);
                    o1.h_2.c.getClass();
                    o1.l_2 constructor = o1.g_2.b;
                    composer.T();
                    if (composer.M) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    f0.d_2.N(composer, measurePolicy, o1.g_2.e);
                    f0.d_2.N(composer, locals, o1.g_2.d);
                    o1.f_2 setCompositeKey = o1.g_2.f;
                    if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compositeKey))) {
                        b.b_2.h(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    f0.d_2.N(composer, materialized, o1.g_2.c);
                    c2.k_2 titleWeight = c2.k_2.h;
                    t3_2.b("外观", null, 0L, g1.c_2.y(16), titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                    float cutoutExtraDp = cfg.getCutoutExtraDp();
                    // Range -6 to 6; the hint below says that positive values make the whole set
                    // of rings expand outward.
                    ClosedFloatingPointRange<Float> cutoutRange = RangesKt.rangeTo(-6.0f, 6.0f);
                    boolean cutoutCallbackChanged = composer.f(onChange);
                    Object cutoutCallback = composer.H();
                    if (cutoutCallbackChanged || cutoutCallback == emptyValue) {
                        // Kinds 8, 9 and 10 go to the three sliders in display order, each
                        // remembered against onChange alone.
                        cutoutCallback = new ValueCallback(onChange, 8);
                        composer.Z(cutoutCallback);
                    }
                    SettingsUiKt.SliderRow("挖孔半径微调", cutoutExtraDp, cutoutRange, checked, (w3.c_2) cutoutCallback, composer, 27654);
                    // The hint passes g1.c_2.y(12) where the heading passes y(16), and takes its
                    // color from the .s field of what composer.k(c0.j0_2.a) returns instead of 0L.
                    t3_2.b("环大小由挖孔与各环粗细决定，此处微调估算的挖孔半径（正值 = 整体外扩）", null, ((c0.h0_2) composer.k(c0.j0_2.a)).s, g1.c_2.y(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    float offsetXDp = cfg.getOffsetXDp();
                    // Horizontal and vertical offsets share the range -120 to 120; per their
                    // labels, positive X moves right and positive Y moves down.
                    ClosedFloatingPointRange<Float> offsetXRange = RangesKt.rangeTo(-120.0f, 120.0f);
                    boolean offsetXCallbackChanged = composer.f(onChange);
                    Object offsetXCallback = composer.H();
                    if (offsetXCallbackChanged || offsetXCallback == emptyValue) {
                        offsetXCallback = new ValueCallback(onChange, 9);
                        composer.Z(offsetXCallback);
                    }
                    SettingsUiKt.SliderRow("水平偏移（右为正）", offsetXDp, offsetXRange, checked, (w3.c_2) offsetXCallback, composer, 27654);
                    float offsetYDp = cfg.getOffsetYDp();
                    ClosedFloatingPointRange<Float> offsetYRange = RangesKt.rangeTo(-120.0f, 120.0f);
                    boolean offsetYCallbackChanged = composer.f(onChange);
                    Object offsetYCallback = composer.H();
                    if (offsetYCallbackChanged || offsetYCallback == emptyValue) {
                        offsetYCallback = new ValueCallback(onChange, 10);
                        composer.Z(offsetYCallback);
                    }
                    SettingsUiKt.SliderRow("垂直偏移（下为正）", offsetYDp, offsetYRange, checked, (w3.c_2) offsetYCallback, composer, 27654);
                    composer.q(true);
                    break;
                }
            }
            // Reached for caseIndex 3 or any value outside 0 to 2, for example -1.
            default: {
                r.u_2 cardScope = (r.u_2) scope;
                f0.o_2 composer = (f0.o_2) composerObj;
                int changed = (Integer) changedObj;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.L();
                    break;
                } else {
                    r0.q_2 modifier = androidx.compose.foundation.layout.b_2.e(companion, 16, 8);
                    r.b_2 defaultArrangement = r.j_2.a;
                    r.t_2 measurePolicy = r.r_2.a(new r.f_2(4), r0.b_2.p, composer, 6);
                    int compositeKey = composer.N;
                    k1_2 locals = composer.m();
                    r0.q_2 materialized = r0.a_2.c(composer, modifier);
                    o1.h_2.c.getClass();
                    o1.l_2 constructor = o1.g_2.b;
                    composer.T();
                    if (composer.M) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    f0.d_2.N(composer, measurePolicy, o1.g_2.e);
                    f0.d_2.N(composer, locals, o1.g_2.d);
                    o1.f_2 setCompositeKey = o1.g_2.f;
                    if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compositeKey))) {
                        b.b_2.h(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    f0.d_2.N(composer, materialized, o1.g_2.c);
                    c2.k_2 titleWeight = c2.k_2.h;
                    t3_2.b("环间分割线", null, 0L, g1.c_2.y(16), titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                    // The divider counts as on when its width is above 0: a width of 0.5 gives
                    // true, while 0 or a negative width gives false.
                    boolean dividerOn = cfg.getDividerWidthDp() > 0.0f;
                    boolean switchCallbackChanged = composer.f(onChange);
                    Object switchCallback = composer.H();
                    if (switchCallbackChanged || switchCallback == emptyValue) {
                        // Kind 0 serves the switch, 1 the width slider and 2 the color setting.
                        switchCallback = new ValueCallback(onChange, 0);
                        composer.Z(switchCallback);
                    }
                    SettingsUiKt.SwitchRow("启用分割线", "在相邻两环之间画一圈细线，区分紧贴的环", dividerOn, checked, (w3.c_2) switchCallback, composer, 54);
                    // 仅在分割线开启时显示粗细与颜色设置
                    if (cfg.getDividerWidthDp() > 0.0f) {
                        // Q gets 1112634935 in this branch and 1091569753 in the else branch;
                        // composer.q(false) after the if/else follows whichever one ran.
                        composer.Q(1112634935);
                        float dividerWidthDp = cfg.getDividerWidthDp();
                        // The slider can reach 0, and once cfg reports a width of 0 the condition
                        // above fails, which takes the else branch and drops this slider and the
                        // color row together.
                        ClosedFloatingPointRange<Float> widthRange = RangesKt.rangeTo(0.0f, 3.0f);
                        boolean widthCallbackChanged = composer.f(onChange);
                        Object widthCallback = composer.H();
                        if (widthCallbackChanged || widthCallback == emptyValue) {
                            widthCallback = new ValueCallback(onChange, 1);
                            composer.Z(widthCallback);
                        }
                        SettingsUiKt.SliderRow("分割线粗细", dividerWidthDp, widthRange, checked, (w3.c_2) widthCallback, composer, 27654);
                        // The color goes in as the plain int from cfg.getDividerColor(), and edits
                        // come back through kind 2.
                        int dividerColor = cfg.getDividerColor();
                        boolean colorCallbackChanged = composer.f(onChange);
                        Object colorCallback = composer.H();
                        if (colorCallbackChanged || colorCallback == emptyValue) {
                            colorCallback = new ValueCallback(onChange, 2);
                            composer.Z(colorCallback);
                        }
                        SettingsUiKt.ColorSetting("分割线颜色", dividerColor, checked, (w3.c_2) colorCallback, composer, 6);
                    } else {
                        composer.Q(1091569753);
                    }
                    composer.q(false);
                    composer.q(true);
                    break;
                }
            }
        }
        // Every case, skipped or composed, returns Unit.INSTANCE.
        return unit;
    }
}
