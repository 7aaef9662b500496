// Stands in for libxposed-service's XposedService (not served by any registry): the settings app's
// handle to LSPosed. Its remote preferences (preferencesCache, filled by remote.PreferencesFactory)
// are the store the module reads through XposedInterface.getRemotePreferences.
package io.github.libxposed.service;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class XposedService {
    public final Map<String, SharedPreferences> preferencesCache = new HashMap<>();
}
