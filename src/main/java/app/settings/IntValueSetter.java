/*
 * Stores a fixed int, boxed as an Integer, into a state holder each time it is invoked. The colour
 * picker builds one per swatch, so tapping a swatch selects that colour.
 */
package app.settings;

import f0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntValueSetter implements Function0 {
    public final int $value;
    public final z0_2 $state;

    public IntValueSetter(int value, z0_2 state) {
        this.$value = value;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        this.$state.setValue(Integer.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
