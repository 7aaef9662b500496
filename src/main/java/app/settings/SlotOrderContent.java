/*
 * Renders one settings card as a column: a heading, three toggles that link display masks 1, 2 and
 * 4 to cfg, a hint line, a spacer call, then a row of three SimSelector pickers for positions 0, 1
 * and 2 of cfg.getRingOrder(). Toggle callbacks are DisplayMaskToggle objects that hold cfg and
 * onSlotChange; picker callbacks are ValueCallback objects that hold only onRingOrderChange, with
 * kinds 4, 5 and 6. The row's setup is nested inside the column's, and the method ends with one
 * composer.q(true) for each of the two composer.T() calls.
 */
package app.settings;

import app.ui.t3_2;

import f0.k1_2;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** “显示内容”卡片：选择显示哪些环以及环的嵌套顺序。 */
public final class SlotOrderContent implements w3.f_2 {
    public final AnyCyCleConfig.Cfg cfg;
    public final boolean enabled;
    /**
     * Reaches the pickers only through ValueCallback wrappers and is never passed to
     * DisplayMaskToggle.
     */
    public final w3.e_2 onRingOrderChange;
    public final w3.e_2 onSlotChange;

    /**
     * Parameters take onSlotChange before onRingOrderChange, the reverse of field order; both have
     * type w3.e_2, so swapped arguments at a call site still compile.
     */
    public SlotOrderContent(AnyCyCleConfig.Cfg cfg, boolean enabled, w3.e_2 onSlotChange, w3.e_2 onRingOrderChange) {
        this.cfg = cfg;
        this.enabled = enabled;
        this.onSlotChange = onSlotChange;
        this.onRingOrderChange = onRingOrderChange;
    }

    @Override
    public final Object d(Object scope, Object composerObj, Object changedObj) {
        AnyCyCleConfig.Cfg cfg = this.cfg;
        boolean enabled = this.enabled;
        r.u_2 cardScope = (r.u_2) scope;
        f0.o_2 composer = (f0.o_2) composerObj;
        // For example, changedFlags 18 masked with 17 gives 16 as well, because bit 1 is dropped,
        // so it can skip just as 16 does.
        int changedFlags = (Integer) changedObj;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // 参数未变化且可跳过时直接跳过重组
        if ((changedFlags & 17) == 16 && composer.y()) {
            composer.L();
        } else {
            r0.q_2 modifier = androidx.compose.foundation.layout.b_2.d(16);
            r.b_2 defaultArrangement = r.j_2.a;
            // spacing 4 is used twice: in the column's r.f_2 and again in the c_2.c call passed to
            // r.c_2.a after the hint text.
            float spacing = 4;
            r.t_2 columnPolicy = r.r_2.a(new r.f_2(spacing), r0.b_2.p, composer, 6);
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
            f0.d_2.N(composer, columnPolicy, o1.g_2.e);
            f0.d_2.N(composer, locals, o1.g_2.d);
            o1.f_2 setCompositeKey = o1.g_2.f;
            if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compositeKey))) {
                b.b_2.h(compositeKey, composer, compositeKey, setCompositeKey);
            }
            f0.d_2.N(composer, materialized, o1.g_2.c);
            c2.k_2 titleWeight = c2.k_2.h;
            t3_2.b("显示内容", null, 0L, g1.c_2.y(16), titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
            // Also keyed on cfg, because DisplayMaskToggle captures cfg itself. A new cfg must
            // produce a new callback, or the old config would be written.
            boolean changed = composer.h(cfg) | composer.f(this.onSlotChange);
            Object rememberedValue = composer.H();
            f0.t0_2 emptyValue = f0.k_2.a;
            if (changed || rememberedValue == emptyValue) {
                rememberedValue = new DisplayMaskToggle(cfg, this.onSlotChange, 0);
                composer.Z(rememberedValue);
            }
            // Masks 1, 2 and 4 are separate bits, so the three toggles can be combined freely.
            // Index 0, 1 and 2 in DisplayMaskToggle must match the order of these masks.
            SettingsUiKt.DisplayMaskToggle(cfg, 1, "WiFi（默认）", enabled, (w3.c_2) rememberedValue, composer, 432);
            // Each toggle repeats the check on cfg and onSlotChange, so each of the three
            // callbacks is rebuilt on its own whenever either value changes.
            boolean changed2 = composer.h(cfg) | composer.f(this.onSlotChange);
            Object rememberedValue2 = composer.H();
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new DisplayMaskToggle(cfg, this.onSlotChange, 1);
                composer.Z(rememberedValue2);
            }
            SettingsUiKt.DisplayMaskToggle(cfg, 2, "SIM 卡 1", enabled, (w3.c_2) rememberedValue2, composer, 432);
            boolean changed3 = composer.h(cfg) | composer.f(this.onSlotChange);
            Object rememberedValue3 = composer.H();
            if (changed3 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new DisplayMaskToggle(cfg, this.onSlotChange, 2);
                composer.Z(rememberedValue3);
            }
            SettingsUiKt.DisplayMaskToggle(cfg, 4, "SIM 卡 2", enabled, (w3.c_2) rememberedValue3, composer, 432);
            // y holds g1.c_2.y(12), the same value the hint in RingCardContent's appearance card
            // passes.
            long y = g1.c_2.y(12);
            t3_2.b("各环紧贴摄像头挖孔、由内向外嵌套；默认仅 WiFi（最内环）", null, ((c0.h0_2) composer.k(c0.j0_2.a)).s, y, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            r0.n_2 companion = r0.n_2.a;
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing));
            // The sub-heading passes g1.c_2.y(14), with the same weight as the card title.
            t3_2.b("嵌套顺序（内 → 外）", null, 0L, g1.c_2.y(14), titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
            // The row uses r.l0_2 with r.f_2(8) and r0.b_2.m, where the column uses r.r_2 with
            // r.f_2(4) and r0.b_2.p.
            r.m0_2 rowPolicy = r.l0_2.a(new r.f_2(8), r0.b_2.m, composer, 6);
            int rowCompositeKey = composer.N;
            k1_2 rowLocals = composer.m();
            r0.q_2 materialized2 = r0.a_2.c(composer, companion);
            composer.T();
            if (composer.M) {
                // constructor and setCompositeKey are reused from the column setup instead of
                // being read again from o1.g_2.
                composer.l(constructor);
            } else {
                composer.c0();
            }
            f0.d_2.N(composer, rowPolicy, o1.g_2.e);
            f0.d_2.N(composer, rowLocals, o1.g_2.d);
            if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(rowCompositeKey))) {
                b.b_2.h(rowCompositeKey, composer, rowCompositeKey, setCompositeKey);
            }
            f0.d_2.N(composer, materialized2, o1.g_2.c);
            List<String> ringOrder = cfg.getRingOrder();
            // Unlike the mask toggles, these callbacks are remembered against onRingOrderChange
            // alone, since ValueCallback is not given cfg.
            boolean innerChanged = composer.f(this.onRingOrderChange);
            Object innerCallback = composer.H();
            if (innerChanged || innerCallback == emptyValue) {
                // Kinds 4, 5 and 6 pair with the positions 0, 1 and 2 passed to the inner, middle
                // and outer pickers.
                innerCallback = new ValueCallback(this.onRingOrderChange, 4);
                composer.Z(innerCallback);
            }
            SettingsUiKt.SimSelector("内环", 0, ringOrder, enabled, (w3.c_2) innerCallback, composer, 54);
            List<String> ringOrder2 = cfg.getRingOrder();
            boolean middleChanged = composer.f(this.onRingOrderChange);
            Object middleCallback = composer.H();
            if (middleChanged || middleCallback == emptyValue) {
                middleCallback = new ValueCallback(this.onRingOrderChange, 5);
                composer.Z(middleCallback);
            }
            SettingsUiKt.SimSelector("中环", 1, ringOrder2, enabled, (w3.c_2) middleCallback, composer, 54);
            List<String> ringOrder3 = cfg.getRingOrder();
            boolean outerChanged = composer.f(this.onRingOrderChange);
            Object outerCallback = composer.H();
            if (outerChanged || outerCallback == emptyValue) {
                outerCallback = new ValueCallback(this.onRingOrderChange, 6);
                composer.Z(outerCallback);
            }
            SettingsUiKt.SimSelector("外环", 2, ringOrder3, enabled, (w3.c_2) outerCallback, composer, 54);
            composer.q(true);
            // The second of the two closing calls, one for each composer.T() above.
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
