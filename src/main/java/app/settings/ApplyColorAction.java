/*
 * Composable restart callback: each invocation redraws one SliderRow with the key, float value,
 * range, flag and callback captured at construction, then returns Unit.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ranges.ClosedFloatingPointRange;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ApplyColorAction implements Function2 {
    public final ClosedFloatingPointRange<Float> range;
    public final Function1 callback;
    public final String key;
    public final boolean flag;
    public final float floatValue;

    public ApplyColorAction(String $key, float $floatValue, ClosedFloatingPointRange<Float> $range, boolean $flag, Function1 $callback, int $mask) {
        key = $key;
        floatValue = $floatValue;
        range = $range;
        flag = $flag;
        callback = $callback;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        ((Integer) $force).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(27655);
        SettingsUiKt.SliderRow(key, floatValue, range, flag, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
