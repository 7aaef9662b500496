/*
 * Zero-argument action whose kind picks the job. Kinds 0 and 1 push a state's current number to a
 * one-argument callback as an Int or a Float. Any other kind sends two ResetUpdate values to a
 * two-argument callback, turns the launcher entry off and shows a toast.
 */
package app.settings;

import android.content.Context;

import common.ResetUpdate;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class ResetSettingsAction implements Function0 {
    public final int kind;
    public final Function callback;
    public final Object context;

    public ResetSettingsAction(Function $callback, Object $context, int $kind) {
        kind = $kind;
        callback = $callback;
        context = $context;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Object obj = context;
        Function function = callback;
        switch (i) {
            case 0:
                ((Function1) function).invoke(Integer.valueOf(((Number) ((MutableState) obj).getValue()).intValue()));
                break;
            case 1:
                ((Function1) function).invoke(Float.valueOf(((Number) ((MutableState) obj).getValue()).floatValue()));
                break;
            default:
                ((Function2) function).invoke(new ResetUpdate(2), new ResetUpdate(3));
                SettingsUiKt.setLauncherEnabled((Context) obj, false);
                SettingsUiKt.showToast((Context) obj, "已恢复默认配置");
                break;
        }
        return Unit.INSTANCE;
    }
}
