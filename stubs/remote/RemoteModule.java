package remote;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** R8 name for libxposed-service's XposedService as SettingsLoader sees it: its remote-preferences cache. */
public class RemoteModule {
    public final Map<String, SharedPreferences> preferencesCache = new HashMap<>();
}
