/*
 * Acts as a callback that either saves a ring config or updates a number field. Variants 0, 1 and
 * 2 pass the incoming AnyCyCleConfig.RingCfg and both states to SettingsUiKt.saveRing under the
 * keys ring_wifi, ring_sim1 and ring_sim2. Any other variant treats the input as a Float, stores
 * it in the first state, and stores its formatFloat text in the second.
 */
package app.settings;

import f0.z0_2;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RingConfigHandler implements Function1 {
    /**
     * This is the first state handed to saveRing in the ring variants, or the number state in the
     * default branch.
     */
    public final z0_2 $configOrNumber;
    /**
     * This is the second state handed to saveRing, or the text state that receives the formatted
     * number.
     */
    public final z0_2 $prefsOrText;
    public final int variant;

    public RingConfigHandler(z0_2 configOrNumber, z0_2 prefsOrText, int variant) {
        this.variant = variant;
        this.$configOrNumber = configOrNumber;
        this.$prefsOrText = prefsOrText;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0: {
                AnyCyCleConfig.RingCfg ringCfg = (AnyCyCleConfig.RingCfg) input;
                Intrinsics.checkNotNullParameter(ringCfg, "it");
                SettingsUiKt.saveRing(this.$configOrNumber, this.$prefsOrText, "ring_wifi", ringCfg);
                break;
            }
            case 1: {
                AnyCyCleConfig.RingCfg ringCfg = (AnyCyCleConfig.RingCfg) input;
                Intrinsics.checkNotNullParameter(ringCfg, "it");
                SettingsUiKt.saveRing(this.$configOrNumber, this.$prefsOrText, "ring_sim1", ringCfg);
                break;
            }
            case 2: {
                AnyCyCleConfig.RingCfg ringCfg = (AnyCyCleConfig.RingCfg) input;
                Intrinsics.checkNotNullParameter(ringCfg, "it");
                SettingsUiKt.saveRing(this.$configOrNumber, this.$prefsOrText, "ring_sim2", ringCfg);
                break;
            }
            default: {
                Float value = (Float) input;
                // Unboxing here makes a null input throw before either state is written.
                float floatValue = value;
                this.$configOrNumber.setValue(value);
                this.$prefsOrText.setValue(SettingsUiKt.formatFloat(floatValue));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
