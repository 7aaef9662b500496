/*
 * Draws the body of a Card that edits one AnyCyCleConfig.RingCfg: a title, a stroke-width slider
 * given the range 1.0 to 8.0, a show-track switch, a base-colour picker, a heading and hint for
 * colour rules, and one RuleRow per entry of colorRules. Each control gets a callback that is
 * stored in the composer and wraps the shared listener and ring config, so edits flow back as
 * RingCfgUpdate (kinds 0, 1, 2) or RingRuleReplace (with the rule's index). The enabled flag
 * reaches every control unchanged.
 */
package app.settings;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class RingConfigCard implements w3.f_2 {
    public final ArrayList colorRules;
    public final boolean enabled;
    public final w3.c_2 listener;
    public final AnyCyCleConfig.RingCfg ringCfg;
    public final String title;

    public RingConfigCard(String title, AnyCyCleConfig.RingCfg ringCfg, boolean enabled, w3.c_2 listener, ArrayList colorRules) {
        this.title = title;
        this.ringCfg = ringCfg;
        this.enabled = enabled;
        this.listener = listener;
        this.colorRules = colorRules;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        r.u_2 columnScope = (r.u_2) scopeArg;
        f0.o_2 composer = (f0.o_2) composerArg;
        int flags = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        if ((flags & 0x11) == 16 && composer.y()) {
            composer.L();
        } else {
            // The 16 and 8 feed the modifier built by b_2.e. The 8 is also handed separately to
            // r.f_2 for the column, so the two uses do not change together.
            float large = 16;
            float small = 8;
            r0.q_2 modifier = androidx.compose.foundation.layout.b_2.e(r0.n_2.a, large, small);
            r.b_2 start = r.j_2.a;
            // Column layout node
            r.t_2 measurePolicy = r.r_2.a(new r.f_2(small), r0.b_2.p, composer, 6);
            int compoundKeyHash = composer.N;
            f0.k1_2 localMap = composer.m();
            r0.q_2 materialized = r0.a_2.c(composer, modifier);
            o1.h_2.c.getClass();
            o1.l_2 nodeFactory = o1.g_2.b;
            composer.T();
            // composer.M decides whether composer.l(nodeFactory) or composer.c0() runs. M being
            // true also forces the compound key hash to be written below.
            if (composer.M) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            f0.d_2.N(composer, measurePolicy, o1.g_2.e);
            f0.d_2.N(composer, localMap, o1.g_2.d);
            o1.f_2 setCompoundKeyHash = o1.g_2.f;
            // The hash is written when composer.M is true or when H() returns a value that
            // Intrinsics.areEqual finds unequal to the boxed compoundKeyHash.
            if (composer.M || !Intrinsics.areEqual(composer.H(), compoundKeyHash)) {
                b.b_2.h(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            f0.d_2.N(composer, materialized, o1.g_2.c);
            c2.k_2 fontWeight = c2.k_2.h;
            long titleSize = g1.c_2.y(16);
            c0.t3_2.b(this.title, null, 0L, titleSize, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
            AnyCyCleConfig.RingCfg ringCfg = this.ringCfg;
            float strokeDp = ringCfg.getStrokeDp();
            // The range object is created on every pass and takes no part in any change check.
            ClosedFloatingPointRange<Float> strokeRange = RangesKt.rangeTo(1.0F, 8.0F);
            w3.c_2 listener = this.listener;
            // A control's callback is rebuilt when composer.f(listener) or composer.h(ringCfg)
            // returns true, or when H() returns f0.k_2.a; otherwise the stored object is reused.
            // The third RingCfgUpdate argument (0 stroke, 1 track, 2 colour) is the only thing
            // that sets the three callbacks apart.
            boolean strokeChanged = composer.f(listener) | composer.h(ringCfg);
            Object strokeListener = composer.H();
            f0.t0_2 empty = f0.k_2.a;
            if (strokeChanged || strokeListener == empty) {
                strokeListener = new RingCfgUpdate(listener, ringCfg, 0);
                composer.Z(strokeListener);
            }
            boolean enabled = this.enabled;
            SettingsUiKt.SliderRow("线条粗细", strokeDp, strokeRange, enabled, (w3.c_2) strokeListener, composer, 27654);
            boolean showTrack = ringCfg.getShowTrack();
            boolean trackChanged = composer.f(listener) | composer.h(ringCfg);
            Object trackListener = composer.H();
            if (trackChanged || trackListener == empty) {
                trackListener = new RingCfgUpdate(listener, ringCfg, 1);
                composer.Z(trackListener);
            }
            SettingsUiKt.SwitchRow("显示背景轨道", null, showTrack, enabled, (w3.c_2) trackListener, composer, 54);
            int baseColor = ringCfg.getBaseColor();
            boolean colorChanged = composer.f(listener) | composer.h(ringCfg);
            Object colorListener = composer.H();
            if (colorChanged || colorListener == empty) {
                colorListener = new RingCfgUpdate(listener, ringCfg, 2);
                composer.Z(colorListener);
            }
            SettingsUiKt.ColorSetting("基础颜色", baseColor, enabled, (w3.c_2) colorListener, composer, 6);
            c0.t3_2.b("档位变色规则", null, 0L, g1.c_2.y(14), c2.k_2.g, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
            long hintSize = g1.c_2.y(12);
            long hintLineHeight = g1.c_2.y(17);
            // The hint only describes the threshold matching to the user. This card performs no
            // matching and lists the rules in their stored order, not sorted by threshold.
            c0.t3_2.b("信号档位 ≤ 阈值时使用对应颜色；按阈值从小到大匹配第一条启用的规则，无匹配时用基础颜色。", null, ((c0.h0_2) composer.k(c0.j0_2.a)).s, hintSize, null, 0L, hintLineHeight, 0, false, 0, 0, null, composer, 3078, 6, 130034);
            composer.Q(-382816449);
            ArrayList colorRules = this.colorRules;
            // The size is read once, so the loop assumes colorRules keeps its length while it
            // runs. An empty list draws no RuleRow at all.
            int size = colorRules.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object next = colorRules.get(position);
                position++;
                int nextIndex = index + 1;
                // index can only be negative after the counter wraps past Integer.MAX_VALUE. In
                // that case an ArithmeticException is thrown rather than a negative index being
                // passed on.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                AnyCyCleConfig.ColorRule colorRule = (AnyCyCleConfig.ColorRule) next;
                // A rule's callback also depends on composer.h(colorRules) and composer.d(index).
                // For example, the rule at index 2 gets RingRuleReplace(listener, ringCfg,
                // colorRules, 2), and a rule moved to another position gets a new one.
                boolean ruleChanged = composer.f(listener) | composer.h(ringCfg) | composer.h(colorRules) | composer.d(index);
                Object ruleListener = composer.H();
                if (ruleChanged || ruleListener == empty) {
                    ruleListener = new RingRuleReplace(listener, ringCfg, colorRules, index);
                    composer.Z(ruleListener);
                }
                // RuleRow receives the zero-based index, the rule and enabled, and its edits go
                // through the callback built just above.
                SettingsUiKt.RuleRow(index, colorRule, enabled, (w3.c_2) ruleListener, composer, 0);
                index = nextIndex;
            }
            composer.q(false);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
