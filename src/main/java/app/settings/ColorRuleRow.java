/*
 * Holds the arguments for one of two settings rows and passes them to SettingsUiKt whenever invoke
 * runs with a composer. Variant 0 calls RuleRow with an index and an AnyCyCleConfig.ColorRule;
 * variant 1 calls ColorSetting with a label and a colour. The constructor that was used sets the
 * variant, and the variant decides how $item is cast. The constructors' flags argument is not
 * stored: invoke passes f0.d_2.Q(1) or f0.d_2.Q(7).
 */
package app.settings;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorRuleRow implements Function2 {
    // colour rule for variant 0, label for variant 1
    public final Object $item;
    public final int variant;
    public final boolean $enabled;
    /**
     * Holds the rule index for variant 0 and the colour int for variant 1.
     */
    public final int $indexOrColor;
    public final Function1 $onUpdate;

    public ColorRuleRow(int index, AnyCyCleConfig.ColorRule rule, boolean enabled, Function1 onUpdate, int flags) {
        this.variant = 0;
        this.$indexOrColor = index;
        this.$item = rule;
        this.$enabled = enabled;
        this.$onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        f0.o_2 composer = (f0.o_2) first;
        ((Integer) second).intValue();
        switch (this.variant) {
            case 0:
                int flags = f0.d_2.Q(1);
                SettingsUiKt.RuleRow(this.$indexOrColor, (AnyCyCleConfig.ColorRule) this.$item, this.$enabled, this.$onUpdate, composer, flags);
                break;
            default:
                int flags2 = f0.d_2.Q(7);
                SettingsUiKt.ColorSetting((String) this.$item, this.$indexOrColor, this.$enabled, this.$onUpdate, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }

    public ColorRuleRow(String label, int color, boolean enabled, Function1 onUpdate, int flags) {
        this.variant = 1;
        this.$item = label;
        this.$indexOrColor = color;
        this.$enabled = enabled;
        this.$onUpdate = onUpdate;
    }
}
