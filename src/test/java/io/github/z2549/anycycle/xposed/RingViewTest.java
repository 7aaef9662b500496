package io.github.z2549.anycycle.xposed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSubscriptionManager;

/** SignalRingView's own rules: clamps, level colours, ring order, and the levels its callbacks take. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mdpi")
public class RingViewTest {
    /**
     * The helpers below drive the shadow services of this same context, where the view registers
     * its callbacks.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Tests that feed signals or draw use an attached view; the radius test needs none.
     */
    private SignalRingView attached(String config) {
        SignalRingView view = new SignalRingView(context);
        context.getSystemService(WindowManager.class).addView(view, new WindowManager.LayoutParams(300, 100,
                WindowManager.LayoutParams.TYPE_STATUS_BAR, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
        // Runs what attaching posted to the main looper before the config goes in.
        shadowOf(Looper.getMainLooper()).idle();
        view.applyConfig(config);
        return view;
    }

    // Sweep and colour of each arc, inside out.
    private static List<String> arcs(SignalRingView view) {
        List<String> arcs = new ArrayList<>();
        // Only drawArc is recorded; every other draw call does nothing. The sweep is cut to whole
        // degrees and the colour printed as hex without leading zeros, so colour 3 reads "3" and
        // opaque white "ffffffff".
        view.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                arcs.add((int) sweep + " " + Integer.toHexString(paint.getColor()));
            }
        });
        return arcs;
    }

    private void wifi(int strength) {
        NetworkCapabilities caps = new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setSignalStrength(strength).build();
        // Every registered callback gets the capabilities with a null network, so the view needs
        // no network object to take a level.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(context.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(null, caps);
        }
    }

    // Clamps of stroke (1..8), cutout extra (up to 6) and divider (up to 3, only between two shown rings); broken JSON keeps the config.
    @Test
    public void requiredRadiusFollowsTheClamps() {
        SignalRingView view = new SignalRingView(context);
        // applyConfig works on an unattached view too and returns the radius the rings need.
        float base = view.applyConfig("{mask:1}");
        // The offsets put the default Wi-Fi stroke at 2.5: 20 clamps to 8, and 8 - 2.5 = 5.5; 0.2
        // clamps to 1, and 1 - 2.5 = -1.5.
        assertEquals(base + 5.5f, view.applyConfig("{mask:1,wifi:{stroke:20}}"), 0.01f);
        assertEquals(base - 1.5f, view.applyConfig("{mask:1,wifi:{stroke:0.2}}"), 0.01f);
        assertEquals(base + 6f, view.applyConfig("{mask:1,cutoutExtra:40}"), 0.01f);
        // With only Wi-Fi shown there is no divider, so divW changes nothing.
        assertEquals(base, view.applyConfig("{mask:1,divW:2}"), 0.01f);
        // With two rings the divider counts, clamped to 3 from 10.
        assertEquals(base + 5.5f, view.applyConfig("{mask:3,divW:10}"), 0.01f);
        // Unparsable JSON leaves the previous config, mask 3 with divider 3, so the radius stays.
        assertEquals(base + 5.5f, view.applyConfig("{mask:"), 0.01f);
    }

    // The level colour is the first enabled rule, in array order, whose max level reaches the level; with none it is the base colour.
    @Test
    public void levelColourIsTheFirstMatchingRule() {
        SignalRingView view = attached("{mask:7,wifi:{rules:[{en:false,max:4,color:1},{max:2,color:2},{max:4,color:3},{max:3,color:4}]},"
                + "sim1:{baseColor:5,rules:[{max:3,color:6}]},sim2:{baseColor:7,showTrack:false,rules:[{}]}}");
        // Levels 3, 4 and 2 land on Wi-Fi, SIM 1 and SIM 2.
        ModuleStart.reportSignal(3, 4, 2);
        // Each level is 90 degrees. Wi-Fi at 3 skips the disabled rule and max 2, takes colour 3
        // and draws its full track in it too; SIM 1 at 4 is past max 3, so base 5; SIM 2 at 2 has
        // no track and its empty rule gives base 7.
        assertEquals(List.of("360 3", "270 3", "360 5", "360 5", "180 7"), arcs(view));
    }

    // An order that is not the three ids once each falls back to Wi-Fi, SIM 1, SIM 2 from inside out.
    @Test
    public void badRingOrderFallsBackToDefault() {
        SignalRingView view = attached("{mask:7}");
        ModuleStart.reportSignal(3, 4, 2);
        List<String> defaultOrder = arcs(view);
        // A repeated id, a missing id and an unknown id.
        for (String order : new String[]{"[sim2,sim2,wifi]", "[sim2,wifi]", "[sim2,wifi,sim3]"}) {
            view.applyConfig("{mask:7,order:" + order + "}");
            // The order string is the failure message.
            assertEquals(order, defaultOrder, arcs(view));
        }
    }

    // Wi-Fi strength 0..4 is the level itself, RSSI above -55 dBm is level 4 and each 11 dB less one level lower; other values hide the ring.
    @Test
    public void wifiLevelFromSignalStrength() {
        SignalRingView view = attached("{mask:1,wifi:{showTrack:false}}");
        wifi(2);
        // Level 2 sweeps 180; with showTrack false there is one arc, in the default white.
        assertEquals(List.of("180 ffffffff"), arcs(view));
        wifi(-54);
        assertEquals(List.of("360 ffffffff"), arcs(view));
        // -55 is not above -55, so it is level 3, not 4.
        wifi(-55);
        assertEquals(List.of("270 ffffffff"), arcs(view));
        // Out of range gives no arc at all, not an empty level.
        wifi(-200);
        assertEquals(List.of(), arcs(view));
    }

    // SIM rings follow the active subscriptions in slot order: a lone SIM in slot 2 drives SIM 1, and removed SIMs take their rings.
    @Test
    public void simRingsFollowTheSubscriptions() {
        SignalRingView view = attached("{mask:6,sim1:{showTrack:false},sim2:{showTrack:false}}");
        ModuleStart.reportSignal(3, 4, 2);
        ShadowSubscriptionManager subscriptions = shadowOf(context.getSystemService(SubscriptionManager.class));
        // One subscription, id 2, in slot index 1, the second slot.
        subscriptions.setActiveSubscriptionInfoList(List.of(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).buildSubscriptionInfo()));
        // Subscription changes reach the view through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The 180 sweep is slot 2's level 2, drawn in SIM 1's colour.
        assertEquals(List.of("180 ff2196f3"), arcs(view));
        // With no subscriptions both SIM rings go, though levels were reported.
        subscriptions.setActiveSubscriptionInfoList(List.of());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), arcs(view));
    }

    // Nothing is drawn in landscape.
    @Test
    public void landscapeDrawsNothing() {
        SignalRingView view = attached("{mask:1}");
        wifi(3);
        // The track and the level arc.
        assertEquals(2, arcs(view).size());
        // There is no re-attach, so the view reads the orientation when it draws.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(List.of(), arcs(view));
    }
}
