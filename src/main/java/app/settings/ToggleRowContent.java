/*
 * Holds the arguments for SettingsUiKt.SwitchRow and passes them on each time invoke runs with a
 * composer. The int second argument is unboxed but not used.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowContent implements Function2 {
    public final Function1 $onToggle;
    public final boolean $checked;
    public final int $changed;
    public final boolean $enabled;
    public final String $subtitle;
    public final String $title;

    public ToggleRowContent(String title, String subtitle, boolean checked, boolean enabled, Function1 onToggle, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$checked = checked;
        this.$enabled = enabled;
        this.$onToggle = onToggle;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        f0.o_2 composer = (f0.o_2) first;
        ((Integer) second).intValue();
        // Bit 0 is forced on before f0.d_2.Q, so a $changed of 6 becomes Q(7), and a $changed that
        // already has bit 0 set is passed unchanged.
        int flags = f0.d_2.Q(this.$changed | 1);
        SettingsUiKt.SwitchRow(this.$title, this.$subtitle, this.$checked, this.$enabled, this.$onToggle, composer, flags);
        return Unit.INSTANCE;
    }
}
