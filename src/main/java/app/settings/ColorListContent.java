/*
 * Captures a label, an int, a payload, an enabled flag and a callback once, then passes them
 * unchanged to a SettingsUiKt composable each time invoke runs. The int second argument of invoke
 * is unboxed but never used. The trailing changed argument of each constructor is not stored;
 * invoke passes a fixed f0.d_2.Q value instead.
 */
package app.settings;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition wrapper: variant 0 calls SimSelector with the ring order, and variant 1 calls
 * DisplayMaskToggle with a config. $payload is cast according to the variant.
 */
public final class ColorListContent implements Function2 {
    public final String $label;
    // ring order for variant 0, config for variant 1
    public final Object $payload;
    public final int $positionOrBit;
    public final boolean $enabled;
    public final int variant;
    public final Function1 callback;

    /**
     * Sets variant 0: position goes into $positionOrBit and the ring list into $payload, so
     * invoke's SimSelector branch can cast $payload to List.
     */
    public ColorListContent(String label, int position, List ringOrder, boolean enabled, Function1 callback, int changed) {
        this.variant = 0;
        this.$label = label;
        this.$positionOrBit = position;
        this.$payload = ringOrder;
        this.$enabled = enabled;
        this.callback = callback;
    }

    /**
     * Sets variant 1: the config goes into $payload and bit into $positionOrBit, so the default
     * branch can cast $payload to AnyCyCleConfig.Cfg.
     */
    public ColorListContent(AnyCyCleConfig.Cfg cfg, int bit, String label, boolean enabled, Function1 callback, int changed) {
        this.variant = 1;
        this.$payload = cfg;
        this.$positionOrBit = bit;
        this.$label = label;
        this.$enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        f0.o_2 composer = (f0.o_2) first;
        ((Integer) second).intValue();
        // The constructors only ever set 0 or 1, so variant 1 is the one that reaches the default
        // branch.
        switch (this.variant) {
            case 0: {
                int flags = f0.d_2.Q(55);
                SettingsUiKt.SimSelector(this.$label, this.$positionOrBit, (List) this.$payload, this.$enabled, this.callback, composer, flags);
                break;
            }
            default: {
                int flags = f0.d_2.Q(433);
                SettingsUiKt.DisplayMaskToggle((AnyCyCleConfig.Cfg) this.$payload, this.$positionOrBit, this.$label, this.$enabled, this.callback, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
