/*
 * Holds the arguments for SettingsUiKt.ColorPicker and passes them on each time invoke runs with a
 * composer; the int second argument is unboxed but unused. The flags come from f0.d_2.Q applied to
 * $state with bit 0 forced on, so a $state of 4 becomes Q(5).
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledButtonRow implements Function2 {
    public final String $title;
    public final int $value;
    public final Function0 $onBack;
    public final Function1 $onSelect;
    public final int $state;

    public LabeledButtonRow(String title, int value, Function0 onBack, Function1 onSelect, int state) {
        this.$title = title;
        this.$value = value;
        this.$onBack = onBack;
        this.$onSelect = onSelect;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        f0.o_2 composer = (f0.o_2) first;
        ((Integer) second).intValue();
        int flags = f0.d_2.Q(this.$state | 1);
        SettingsUiKt.ColorPicker(this.$title, this.$value, this.$onBack, this.$onSelect, composer, flags);
        return Unit.INSTANCE;
    }
}
