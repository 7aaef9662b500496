package app.settings;

import f0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback that writes the captured Int into the state, boxed as an Integer.
 */
public final class IntValueSetter implements Function0 {
    public final int $value;
    public final z0_2 $onNavigate;

    public IntValueSetter(int value, z0_2 onNavigate) {
        this.$value = value;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        this.$onNavigate.setValue(Integer.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
