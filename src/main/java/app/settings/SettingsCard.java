/*
 * Builds the app section of the settings screen. It shows a heading and a switch bound to
 * config.getHideLauncher(), then a nested node with three buttons that launch export, launch
 * import and reset the settings. The switch and all three buttons are enabled only while the
 * enabled field is true. Each click handler is stored through composer.Z() and read back with
 * composer.H(), and it is rebuilt only when the values it captures change. onChange and context
 * feed both the switch and the reset button, and each launcher field feeds one button.
 */
package app.settings;

import android.content.Context;

import app.ui.g2_2;

import app.ui.t3_2;

import f0.k1_2;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCard implements Function3 {
    public final AnyCyCleConfig.Cfg config;
    public final boolean enabled;
    public final Function2 onChange;
    public final Context context;
    public final c.h_2 exportLauncher;
    public final c.h_2 importLauncher;

    public SettingsCard(AnyCyCleConfig.Cfg config, boolean enabled, Function2 onChange, Context context, c.h_2 exportLauncher, c.h_2 importLauncher) {
        this.config = config;
        this.enabled = enabled;
        this.onChange = onChange;
        this.context = context;
        this.exportLauncher = exportLauncher;
        this.importLauncher = importLauncher;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r.u_2 scope = (r.u_2) scopeArg;
        f0.o_2 composer = (f0.o_2) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // When the flags masked by 0x11 equal 16 and composer.y() returns true, only composer.L()
        // runs and nothing in the card is emitted.
        if ((changedFlags & 0x11) == 16 && composer.y()) {
            composer.L();
        } else {
            r0.q_2 modifier = androidx.compose.foundation.layout.b_2.d(16);
            r.b_2 alignment = r.j_2.a;
            r.t_2 rowPolicy = r.r_2.a(new r.f_2(12), r0.b_2.p, composer, 6);
            int key = composer.N;
            k1_2 compositionContext = composer.m();
            r0.q_2 modifierChain = r0.a_2.c(composer, modifier);
            o1.h_2.c.getClass();
            o1.l_2 constructor = o1.g_2.b;
            composer.T();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            // These setters from o1.g_2 are reused for the inner node below, so both nodes are
            // filled with the same four steps in the same order.
            o1.f_2 setPolicy = o1.g_2.e;
            f0.d_2.N(composer, rowPolicy, setPolicy);
            o1.f_2 setScope = o1.g_2.d;
            f0.d_2.N(composer, compositionContext, setScope);
            o1.f_2 setSelfUpdate = o1.g_2.f;
            if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(key))) {
                b.b_2.h(key, composer, key, setSelfUpdate);
            }
            o1.f_2 setModifierOp = o1.g_2.c;
            f0.d_2.N(composer, modifierChain, setModifierOp);
            c2.k_2 textColor = c2.k_2.h;
            t3_2.b("应用", null, 0L, g1.c_2.y(16), textColor, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
            boolean hideLauncher = config.getHideLauncher();
            Function2 hideChanged = onChange;
            boolean changedHide = composer.f(hideChanged);
            Context ctx = context;
            // The non-short-circuit | makes both composer.f and composer.h run on every pass, even
            // when the first already reports a change.
            boolean dirty = changedHide | composer.h(ctx);
            Object hideAction = composer.H();
            f0.t0_2 empty = f0.k_2.a;
            // The cached handler from composer.H() is reused unless an input changed or it equals
            // the f0.k_2.a marker; a new SettingsActions with kind 1 then replaces it through
            // composer.Z().
            if (dirty || hideAction == empty) {
                hideAction = new SettingsActions(hideChanged, 1, ctx);
                composer.Z(hideAction);
            }
            Function1 onHide = (Function1) hideAction;
            boolean isEnabled = enabled;
            // The switch shows the stored hideLauncher value, and the subtitle tells the user how
            // to reopen settings after the icon is hidden.
            SettingsUiKt.SwitchSetting("隐藏桌面图标",
                    "隐藏后可从 LSPosed 管理器的模块页面重新打开设置。",
                    hideLauncher, isEnabled, onHide, composer, 54);
            // The buttons go in a second node nested inside the first, built with a spacing
            // argument of 8 instead of the outer 12 and using the same constructor and setters.
            r.m0_2 columnPolicy = r.l0_2.a(new r.f_2(8), r0.b_2.m, composer, 6);
            int key1 = composer.N;
            k1_2 compositionContext2 = composer.m();
            r0.q_2 modifier2 = r0.a_2.c(composer, r0.n_2.a);
            composer.T();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            f0.d_2.N(composer, columnPolicy, setPolicy);
            f0.d_2.N(composer, compositionContext2, setScope);
            if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(key1))) {
                b.b_2.h(key1, composer, key1, setSelfUpdate);
            }
            f0.d_2.N(composer, modifier2, setModifierOp);
            c.h_2 launcher = exportLauncher;
            boolean launcherChanged = composer.h(launcher);
            Object launcherAction = composer.H();
            if (launcherChanged || launcherAction == empty) {
                // LaunchAction kind 0 is paired with exportLauncher here, and kind 1 with
                // importLauncher below, each rebuilt only if composer.h reports its launcher
                // changed.
                launcherAction = new LaunchAction(launcher, 0);
                composer.Z(launcherAction);
            }
            g2_2.e((Function0) launcherAction, null, isEnabled, null, null, null, null, ComposableLambdas.exportButton, composer, 805306368, 506);
            c.h_2 modules = importLauncher;
            boolean modulesChanged = composer.h(modules);
            Object modulesAction = composer.H();
            if (modulesChanged || modulesAction == empty) {
                modulesAction = new LaunchAction(modules, 1);
                composer.Z(modulesAction);
            }
            g2_2.e((Function0) modulesAction, null, isEnabled, null, null, null, null, ComposableLambdas.importButton, composer, 805306368, 506);
            // The reset handler captures onChange and context just as the switch handler does, so
            // it is rebuilt under the same two checks.
            boolean resetChanged = composer.f(hideChanged) | composer.h(ctx);
            Object resetAction = composer.H();
            if (resetChanged || resetAction == empty) {
                resetAction = new ResetSettingsAction(hideChanged, ctx, 2);
                composer.Z(resetAction);
            }
            g2_2.e((Function0) resetAction, null, isEnabled, null, null, null, null, ComposableLambdas.restoreButton, composer, 805306368, 506);
            // Closes the inner column after its third button.
            composer.q(true);
            // This second q(true) matches the composer.T() called before the heading, just as the
            // previous call matches the T() before the buttons.
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
