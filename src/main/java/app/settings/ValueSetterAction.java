/*
 * Writes a fixed value, chosen by variant, into one state holder each time it is invoked, and
 * returns Unit.
 */
package app.settings;

import f0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSetterAction implements Function0 {
    // 0-3 store that index, 4 and 6 store true, the rest store false
    public final int variant;
    public final z0_2 $state;

    public ValueSetterAction(int variant, z0_2 state) {
        this.variant = variant;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Values 0 to 3 are autoboxed to Integer, so a state used with these variants ends up
            // holding an Integer. Variants 4 and above write Boolean objects instead.
            case 0:
                this.$state.setValue(0);
                return Unit.INSTANCE;
            case 1:
                this.$state.setValue(1);
                return Unit.INSTANCE;
            case 2:
                this.$state.setValue(2);
                return Unit.INSTANCE;
            case 3:
                this.$state.setValue(3);
                return Unit.INSTANCE;
            case 4:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any variant above 6, or any negative variant, lands here and stores false.
            default:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
