/*
 * Boots the module as LSPosed would in a SystemUI process and renders the resulting status bar to
 * an image. load builds a child-first class loader over the classpath root that holds
 * META-INF/xposed/java_init.list, creates the entry class named there, attaches an LSPosedContext
 * and hands it SystemUI's package-loaded event. reportSignal feeds Wi-Fi and two SIM levels
 * through Robolectric's telephony and connectivity shadows. start stores the display mask, loads
 * the module, builds CentralSurfacesImpl, posts its icons and then reports levels, so the module
 * is attached before the status bar exists. ModuleTest reuses load and reportSignal in the same
 * order.
 */
package io.github.z2549.anycycle.xposed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.systemui.statusbar.phone.CentralSurfacesImpl;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.impl.LSPosedContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSubscriptionManager;

/**
 * Starts the module: `mvn -B test -Dtest=ModuleStart`. It does LSPosed's part and no more (load), then
 * SystemUI's stand-in builds its status bar and posts its icons, and Android reports the signal
 * levels. Prints the module's log and what got hidden, and saves target/module-rings.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class ModuleStart {
    /**
     * LSPosed's part in a new SystemUI process: the entry class named in java_init.list, loaded by a
     * class loader of the module's own (the framework API, Android and the host come from its
     * parent), gets the framework and SystemUI's load.
     */
    static void load() throws Exception {
        // SystemUI's classes come from this loader, so it is both the parent of the module's
        // loader and the loader the module is told to hook into.
        ClassLoader systemUi = CentralSurfacesImpl.class.getClassLoader();
        URL list = systemUi.getResource("META-INF/xposed/java_init.list");
        // Resolving "../../" against .../META-INF/xposed/java_init.list gives the root of that
        // classpath entry, so the module's classes are searched from there.
        ClassLoader module = new URLClassLoader(new URL[]{new URL(list, "../../")}, systemUi) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Holds the same per-name lock the standard loadClass uses, so two threads cannot
                // define the same class twice.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    // Framework API, LSPosed, Android, AndroidX and com.android classes always
                    // come from the parent. The test and the module then share one copy of types
                    // such as XposedModule, which the cast below needs.
                    if (c != null || name.matches("(io\\.github\\.libxposed|org\\.lsposed|androidx?|com\\.android)\\..*")) {
                        return c != null ? c : super.loadClass(name, resolve);
                    }
                    // Every other class is defined again by this loader when it is found under the
                    // root, so each load() gets its own copy of the module's classes and their
                    // static state. Names not found there fall back to the parent.
                    try {
                        return findClass(name);
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        LSPosedContext.startProcess();
        // The list file holds the entry class name, and trim removes the trailing newline. The
        // class needs a public no-argument constructor.
        XposedModule entry = (XposedModule) module.loadClass(new String(list.openStream().readAllBytes(), UTF_8).trim())
                .getConstructor().newInstance();
        entry.attachFramework(new LSPosedContext());
        // The package loaded event names SystemUI and gives its class loader, the same one
        // CentralSurfacesImpl is created from later.
        entry.onPackageLoaded(new XposedModuleInterface.PackageLoadedParam() {
            @Override
            public String getPackageName() {
                return "com.android.systemui";
            }

            @Override
            public ClassLoader getClassLoader() {
                return systemUi;
            }
        });
    }

    /** Android's part: Wi-Fi and two SIMs report these levels (0..4) to the callbacks registered with it. */
    static void reportSignal(int wifi, int sim1, int sim2) {
        Context context = RuntimeEnvironment.getApplication();
        List<SubscriptionInfo> subs = new ArrayList<>();
        int[] levels = {sim1, sim2};
        for (int slot = 0; slot < 2; slot++) {
            // Each slot gets subscription id slot + 1. Its LTE RSRP is -120 + 10 × level dBm:
            // level 2 gives -100, between -105 and -95, and level 4 gives -80, above -85.
            TelephonyManager sim = new TelephonyManager(context, slot + 1);
            // LTE RSRP thresholds are -115, -105, -95 and -85 dBm.
            shadowOf(sim).setSignalStrength(new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(),
                    new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(),
                    new CellSignalStrengthLte(-60, -120 + 10 * levels[slot], -10, 10, 1, 10, 1), new CellSignalStrengthNr()));
            shadowOf(context.getSystemService(TelephonyManager.class)).setTelephonyManagerForSubscriptionId(slot + 1, sim);
            subs.add(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(slot + 1).setSimSlotIndex(slot).buildSubscriptionInfo());
        }
        // The active subscriptions are published after both slots have their TelephonyManager in
        // place, then queued main-looper work is run before Wi-Fi is reported.
        shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(subs);
        shadowOf(Looper.getMainLooper()).idle();
        // Wi-Fi strength is -90 + 10 × level dBm, so the level 3 used by the tests gives -60.
        NetworkCapabilities caps = new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setSignalStrength(-90 + 10 * wifi).build();
        // Each callback registered with ConnectivityManager gets the new capabilities with a null
        // Network, so this only reaches callbacks that read the capabilities alone.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(context.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(null, caps);
        }
    }

    @Test
    public void start() throws Exception {
        // The settings stored by the app: all three rings.
        LSPosedContext.remotePreferences(AnyCyCleConfig.PREF_GROUP).edit().putInt(AnyCyCleConfig.KEY_DISPLAY_MASK, 7).commit();
        load();
        CentralSurfacesImpl systemUi = new CentralSurfacesImpl(RuntimeEnvironment.getApplication());
        systemUi.updateSignalIcons();
        reportSignal(3, 4, 2);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnyCyCle")) {
            // Warnings print as "W"; other priorities print as their numeric level.
            System.out.println("log " + (item.type == Log.WARN ? "W " : item.type + " ") + item.msg);
        }
        System.out.println("hidden: " + systemUi.hiddenIcons());
        int h = systemUi.statusBar.getHeight();
        // The image is 4h wide and 2h high. Translating by 2h minus half the bar's width puts the
        // bar's centre on the image's vertical midline, drawn over the dark fill.
        Bitmap png = Bitmap.createBitmap(4 * h, 2 * h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(png);
        canvas.drawColor(0xff202124);
        canvas.translate(2 * h - systemUi.statusBar.getWidth() / 2f, 0);
        systemUi.statusBar.draw(canvas);
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/module-rings.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("rings: target/module-rings.png");
    }
}
