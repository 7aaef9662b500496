package app.settings;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition wrapper: variant 0 calls SimSelector with a colour list, and variant 1 calls
 * DisplayMaskToggle with a config. $payload is cast according to the variant.
 */
public final class ColorListContent implements Function2 {
    public final String $busPropName;
    // colour list for variant 0, config for variant 1
    public final Object $payload;
    public final int $displayDockColor$delegate;
    public final boolean $showTint;
    public final int variant;
    public final Function1 callback;

    /**
     * The changed argument is not stored; the flags passed on are constants fixed for each
     * variant.
     */
    public ColorListContent(String busPropName, int displayDockColor, List colors, boolean showTint, Function1 callback, int changed) {
        this.variant = 0;
        this.$busPropName = busPropName;
        this.$displayDockColor$delegate = displayDockColor;
        this.$payload = colors;
        this.$showTint = showTint;
        this.callback = callback;
    }

    public ColorListContent(AnyCyCleConfig.Cfg cfg, int displayDockColor, String busPropName, boolean showTint, Function1 callback, int changed) {
        this.variant = 1;
        this.$payload = cfg;
        this.$displayDockColor$delegate = displayDockColor;
        this.$busPropName = busPropName;
        this.$showTint = showTint;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        f0.o_2 composer = (f0.o_2) first;
        ((Integer) second).intValue();
        switch (this.variant) {
            case 0: {
                // The fixed flag values 55 and 433 go through f0.d_2.Q before being passed, as
                // recomposition requires.
                int flags = f0.d_2.Q(55);
                SettingsUiKt.SimSelector(this.$busPropName, this.$displayDockColor$delegate, (List) this.$payload, this.$showTint, this.callback, composer, flags);
                break;
            }
            default: {
                int flags = f0.d_2.Q(433);
                SettingsUiKt.DisplayMaskToggle((AnyCyCleConfig.Cfg) this.$payload, this.$displayDockColor$delegate, this.$busPropName, this.$showTint, this.callback, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
