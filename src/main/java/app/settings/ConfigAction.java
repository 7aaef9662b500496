/*
 * Holds the arguments of one settings UI call and replays that call when invoked with a composer
 * and flags, then returns Unit. The kind field picks the call: 0 goes to SettingsUiKt.RingSection,
 * 1 to SettingsUiKt.RingOptions, and any other value to SettingsUiKt.SettingsContent. Because the
 * arguments differ per call, subject, first and callback are stored as Object and cast back in
 * each branch.
 */
package app.settings;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigAction implements Function2 {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object first;
    public final Function callback;

    /**
     * Kind is fixed at 2, so invoke takes the default branch, which casts subject back to Cfg and
     * first and callback to Function2.
     */
    public ConfigAction(AnyCyCleConfig.Cfg config, boolean flag, Function2 first, Function2 callback, int index) {
        this.kind = 2;
        this.subject = config;
        this.flag = flag;
        this.first = first;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String arg = (String) this.subject;
                AnyCyCleConfig.RingCfg first = (AnyCyCleConfig.RingCfg) this.first;
                Function1 callback = (Function1) this.callback;
                f0.o_2 composer = (f0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming flags are only cast, which throws if they are not an Integer; the
                // flags handed on come from f0.d_2.Q with a fixed constant.
                int changed = f0.d_2.Q(3079);
                SettingsUiKt.RingSection(arg, first, this.flag, callback, composer, changed);
                break;
            }
            case 1: {
                String arg = (String) this.subject;
                AnyCyCleConfig.RingCfg first = (AnyCyCleConfig.RingCfg) this.first;
                Function1 callback = (Function1) this.callback;
                f0.o_2 composer = (f0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = f0.d_2.Q(3079);
                SettingsUiKt.RingOptions(arg, first, this.flag, callback, composer, changed);
                break;
            }
            default: {
                AnyCyCleConfig.Cfg config = (AnyCyCleConfig.Cfg) this.subject;
                Function2 first = (Function2) this.first;
                Function2 callback = (Function2) this.callback;
                f0.o_2 composer = (f0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = f0.d_2.Q(3457);
                SettingsUiKt.SettingsContent(config, this.flag, first, callback, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind should be 0 or 1 here, because any other kind reaches the default branch, where casting
     * the String subject to Cfg throws ClassCastException.
     */
    public ConfigAction(String arg, AnyCyCleConfig.RingCfg first, boolean flag, Function1 callback, int index, int kind) {
        this.kind = kind;
        this.subject = arg;
        this.first = first;
        this.flag = flag;
        this.callback = callback;
    }
}
