package remote;

import android.content.SharedPreferences;

import java.util.function.Function;

import io.github.libxposed.service.XposedService;

import org.lsposed.lspd.impl.LSPosedContext;

/** R8 name for XposedService.getRemotePreferences' factory: opens a group of LSPosed's remote preferences. */
public final class PreferencesFactory implements Function<String, SharedPreferences> {
    /**
     * The service is ignored here, unlike libxposed-service, which reads each group through it.
     */
    public PreferencesFactory(XposedService service) {
    }

    @Override
    public SharedPreferences apply(String group) {
        return LSPosedContext.remotePreferences(group);
    }
}
