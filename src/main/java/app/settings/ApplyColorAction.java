package app.settings;

import core.Unit;

import functions.Function1;
import functions.Function2;

import ranges.FloatRange;

import runtime.ComposeFlags;
import runtime.Composer;

/**
 * Composable body that shows one slider row with the captured key, value, range and flag.
 */
public final class ApplyColorAction implements Function2 {
    public final FloatRange colorValue;
    public final Function1 callback;
    public final String key;
    public final boolean flag;
    public final float floatValue;

    public ApplyColorAction(String $key, float $floatValue, FloatRange $colorValue, boolean $flag, Function1 $callback, int $mask) {
        key = $key;
        floatValue = $floatValue;
        colorValue = $colorValue;
        flag = $flag;
        callback = $callback;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer $this$Column = (Composer) $composer;
        ((Integer) $force).getClass();
        // A fixed changed-flags value is passed in place of anything derived from the caller.
        int sourceInformation = ComposeFlags.updateChangedFlags(27655);
        SettingsUiKt.SliderRow(key, floatValue, colorValue, flag, callback, $this$Column, sourceInformation);
        return Unit.INSTANCE;
    }
}
