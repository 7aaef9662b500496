/*
 * Stores a title, subtitle and checked state and draws them through SettingsUiKt.InfoRow when
 * invoked with a composer, returning Unit. The incoming flags are only cast to Integer, and the
 * flags passed on come from f0.d_2.Q with a fixed constant.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRow implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;

    public ToggleRow(String title, String subtitle, boolean checked, int index) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.o_2 composer = (f0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = f0.d_2.Q(439);
        SettingsUiKt.InfoRow(title, subtitle, checked, composer, changed);
        return Unit.INSTANCE;
    }
}
