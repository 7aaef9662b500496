/*
 * Listens for the bound preferences service. On bind it fetches the shared settings and publishes
 * both the preferences and the parsed config to Compose states; on death it clears the loading
 * flag and the preferences state. loadSettings runs again on every bind and repeats each step.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;
import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import remote.PreferencesFactory;

import androidx.compose.runtime.MutableState;

public final class SettingsLoader implements XposedServiceHelper.OnServiceListener {
    public final MutableState loadingState;
    public final MutableState preferencesState;
    public final MutableState settingsState;
    public final Context context;

    public SettingsLoader(Context context, MutableState $loadingState, MutableState $preferencesState, MutableState $settingsState) {
        this.context = context;
        loadingState = $loadingState;
        preferencesState = $preferencesState;
        settingsState = $settingsState;
    }

    @Override
    public final void onServiceBind(XposedService service) {
        loadSettings(service);
    }

    // The service is gone: no preferences to read or write until it binds again.
    @Override
    public final void onServiceDied(XposedService service) {
        loadingState.setValue(false);
        preferencesState.setValue(null);
    }

    public final void loadSettings(XposedService service) {
        loadingState.setValue(true);
        try {
            SharedPreferences prefs;
            synchronized (service) {
                // Holding the service's lock, the preferences for the fixed name are created by
                // the factory on first use and taken from the cache after that.
                prefs = (SharedPreferences) service.preferencesCache.computeIfAbsent("anycycle_settings", new PreferencesFactory(service));
            }
            Intrinsics.checkNotNullExpressionValue(prefs, "getRemotePreferences(...)");
            preferencesState.setValue(prefs);
            try {
                // One-time reset of the vertical offset
                if (!prefs.getBoolean("migrated_v11_center", false)) {
                    SharedPreferences.Editor e = prefs.edit();
                    if (prefs.getFloat("offset_y_dp", 0.0f) != 0.0f) {
                        e.putFloat("offset_y_dp", 0.0f);
                    }
                    e.putBoolean("migrated_v11_center", true).apply();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            settingsState.setValue(AnyCyCleConfig.INSTANCE.read(prefs));
            // Syncs the launcher entry with the stored hideLauncher value each time settings load.
            SettingsUiKt.setLauncherEnabled(context, ((AnyCyCleConfig.Cfg) settingsState.getValue()).getHideLauncher());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
