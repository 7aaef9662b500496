// Stands in for libxposed-service's XposedServiceHelper (not served by any registry): how the module's
// settings app reaches LSPosed. Here LSPosed is present and the module active, so the service is
// bound at once.
package io.github.libxposed.service;

public final class XposedServiceHelper {
    private XposedServiceHelper() {}

    public interface OnServiceListener {
        void onServiceBind(XposedService service);

        void onServiceDied(XposedService service);
    }

    public static void registerListener(OnServiceListener listener) {
        // This binds before registerListener returns, and onServiceDied never comes;
        // libxposed-service binds asynchronously.
        listener.onServiceBind(new XposedService());
    }
}
