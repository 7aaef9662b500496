/*
 * Turns a Boolean switch value into a new display mask and sends it to a two-argument target as a
 * pair of IntSettingUpdate objects. Each kind owns one bit: 0 owns the bit with value 1, 1 owns 2,
 * and any other kind owns 4. All other bits are copied from config.getDisplayMask() at the time of
 * the call.
 */
package app.settings;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisplayMaskToggle implements w3.c_2 {
    public final int kind;
    public final AnyCyCleConfig.Cfg config;
    public final Function2 target;

    public DisplayMaskToggle(AnyCyCleConfig.Cfg config, Function2 target, int kind) {
        this.kind = kind;
        this.config = config;
        this.target = target;
    }

    // sets or clears one bit of the display mask, chosen by kind
    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // Casting o to Boolean means a null or non-Boolean argument throws before target is
        // called.
        boolean enabled = ((Boolean) o).booleanValue();
        switch (kind) {
            case 0: {
                AnyCyCleConfig.Cfg cfg = this.config;
                int mask;
                if (enabled) {
                    // Example: a mask of 6 becomes 6 | 1 = 7 when enabled, while 6 & ~1 leaves it
                    // at 6 because that bit was already clear.
                    mask = cfg.getDisplayMask() | 1;
                } else {
                    mask = cfg.getDisplayMask() & ~1;
                }
                // Both updates carry the same mask and differ only in their second argument, which
                // depends on kind: 4 and 5 here, 0 and 1 for kind 1, and 2 and 3 otherwise.
                IntSettingUpdate firstUpdate = new IntSettingUpdate(mask, 4);
                IntSettingUpdate secondUpdate = new IntSettingUpdate(mask, 5);
                target.invoke(firstUpdate, secondUpdate);
                break;
            }
            case 1: {
                AnyCyCleConfig.Cfg cfg = this.config;
                int mask;
                if (enabled) {
                    mask = cfg.getDisplayMask() | 2;
                } else {
                    mask = cfg.getDisplayMask() & ~2;
                }
                IntSettingUpdate firstUpdate = new IntSettingUpdate(mask, 0);
                IntSettingUpdate secondUpdate = new IntSettingUpdate(mask, 1);
                target.invoke(firstUpdate, secondUpdate);
                break;
            }
            default: {
                AnyCyCleConfig.Cfg cfg = this.config;
                int mask;
                if (enabled) {
                    // Example: when disabled, a mask of 7 becomes 7 & ~4 = 3, and bits 1 and 2
                    // stay set.
                    mask = cfg.getDisplayMask() | 4;
                } else {
                    mask = cfg.getDisplayMask() & ~4;
                }
                IntSettingUpdate firstUpdate = new IntSettingUpdate(mask, 2);
                IntSettingUpdate secondUpdate = new IntSettingUpdate(mask, 3);
                target.invoke(firstUpdate, secondUpdate);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
