// Stands in for libxposed's XposedModuleInterface (not served by any registry): the callbacks the
// LSPosed framework makes to a loaded module.
package io.github.libxposed.api;

public interface XposedModuleInterface {
    interface PackageLoadedParam {
        String getPackageName();

        ClassLoader getClassLoader();
    }

    /** A package in the module's scope was loaded into the process. */
    default void onPackageLoaded(PackageLoadedParam param) {
    }
}
