// Stands in for libxposed-service's XposedService (not served by any registry): the settings app's
// handle to LSPosed. Its remote preferences (RemoteModule.preferencesCache, filled by
// PreferencesFactory) are the store the module reads through XposedInterface.getRemotePreferences.
package io.github.libxposed.service;

import remote.RemoteModule;

public final class XposedService extends RemoteModule {
}
