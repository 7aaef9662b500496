/*
 * Checks what the module does to SystemUI for given settings in the shared preference group: which
 * arcs the status bar draws and which icons get hidden. start repeats ModuleStart's boot with
 * Wi-Fi at level 3, SIM 1 at 4 and SIM 2 at 2, and arcs records each drawArc call through a Canvas
 * subclass. Settings changed with apply after start show on the next draw or icon update without
 * reloading the module.
 */
package io.github.z2549.anycycle.xposed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import com.android.systemui.statusbar.phone.CentralSurfacesImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.impl.LSPosedContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The module loaded into the SystemUI stand-in, with the settings app's store. */
@RunWith(RobolectricTestRunner.class)
public class ModuleTest {
    private final SharedPreferences prefs = LSPosedContext.remotePreferences(AnyCyCleConfig.PREF_GROUP);
    private CentralSurfacesImpl systemUi;

    /**
     * Settings the module needs at boot are committed before this call.
     */
    private void start() throws Exception {
        ModuleStart.load();
        systemUi = new CentralSurfacesImpl(RuntimeEnvironment.getApplication());
        systemUi.updateSignalIcons();
        ModuleStart.reportSignal(3, 4, 2);
    }

    // Sweep and colour of each arc the status bar draws, inside out.
    private List<String> arcs() {
        List<String> arcs = new ArrayList<>();
        // The canvas has no bitmap; only drawArc is overridden to record, and the sweep is cut to
        // an int so that it compares as text.
        systemUi.statusBar.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                arcs.add((int) sweep + " " + Integer.toHexString(paint.getColor()));
            }
        });
        return arcs;
    }

    @Test
    public void ringsFollowTheStoredSettings() throws Exception {
        // Mask 5 is Wi-Fi 1 plus SIM 2 4, and the order string lists the rings from the inside
        // out.
        prefs.edit().putInt("display_mask", 5).putString("ring_order", "sim2,wifi,sim1").commit();
        // A level arc sweeps level/4 of 360 degrees: SIM 2 at 2 gives 180 and Wi-Fi at 3 gives
        // 270. Each track arc is a full 360 in the same RGB with a lower alpha.
        start();
        // Track then level arc per ring: SIM 2 at level 2 inside Wi-Fi at level 3, no SIM 1.
        assertEquals(List.of("360 26fcd061", "180 fffcd061", "360 268bc34a", "270 ff8bc34a"), arcs());
        // Mask 2 leaves only SIM 1, whose level 4 fills the whole 360 degrees.
        prefs.edit().putInt("display_mask", 2).apply();
        assertEquals(List.of("360 2637833a", "360 ff37833a"), arcs());
        prefs.edit().putBoolean("enabled", false).apply();
        // With the module disabled, no arc is drawn at all.
        assertEquals(List.of(), arcs());
    }

    @Test
    public void iconsHiddenByTheRules() throws Exception {
        start();
        // Defaults: the Wi-Fi ring is shown and its stock icon hidden.
        assertEquals(List.of("wifi icon", "wifi in block list"), systemUi.hiddenIcons());
        // Mask 4 shows only SIM 2, so the mobile icons are hidden instead of Wi-Fi's.
        prefs.edit().putInt("display_mask", 4).apply();
        systemUi.updateSignalIcons();
        // SystemUI asks to show the mobile icon, and the module's hook on setIconVisibility hides
        // it anyway.
        systemUi.iconController.setIconVisibility("mobile", true);
        assertEquals(List.of("mobile icon", "mobile in block list", "5G label"), systemUi.hiddenIcons());
        prefs.edit().putBoolean("hide_icons", false).apply();
        systemUi.updateSignalIcons();
        assertEquals(List.of(), systemUi.hiddenIcons());
        // While disabled, no icon is hidden.
        prefs.edit().putBoolean("hide_icons", true).putBoolean("enabled", false).apply();
        systemUi.updateSignalIcons();
        assertEquals(List.of(), systemUi.hiddenIcons());
    }

    @Test
    public void logReachesTheFramework() throws Exception {
        start();
        // The warning names each hooked class; StatusBarIconControllerImpl is the only one here.
        assertTrue(ShadowLog.getLogsForTag("AnyCyCle").stream().anyMatch(log -> log.type == Log.WARN
                && log.msg.equals("icon hider hooked=true classes=[com.android.systemui.statusbar.phone.ui.StatusBarIconControllerImpl]")));
    }
}
