package io.github.z2549.anycycle.xposed;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.settings.NavigationContent;

import io.github.libxposed.api.XposedModule;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LSPosed entry class (META-INF/xposed/java_init.list). In SystemUI it hides the status bar icons
 * of the shown rings and draws the rings on the status bar, both following the remote preferences.
 */
public final class MainHook extends XposedModule {
    private static final String TAG = "AnyCyCle";

    private SharedPreferences prefs;
    private SignalRingView rings;
    // Kept in a field: SharedPreferences holds its change listeners weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener onChange = (p, key) -> apply();

    /** The logger IconHider gets (NavigationContent kind 2) hands on to here. */
    public static Object log(MainHook hook, Integer priority, String msg, Throwable t) {
        hook.log(priority, TAG, msg, t);
        return Unit.INSTANCE;
    }

    @Override
    public void onPackageLoaded(PackageLoadedParam param) {
        if (!"com.android.systemui".equals(param.getPackageName())) return;
        ClassLoader classLoader = param.getClassLoader();
        IconHider.INSTANCE.init(this, classLoader, new NavigationContent(2, this));
        IconHider.INSTANCE.initBlockList(classLoader);
        prefs = getRemotePreferences(AnyCyCleConfig.PREF_GROUP);
        prefs.registerOnSharedPreferenceChangeListener(onChange);
        try {
            // The rings go on the status bar once SystemUI has inflated it.
            hook(classLoader.loadClass("com.android.systemui.statusbar.phone.PhoneStatusBarView").getDeclaredMethod("onFinishInflate"))
                    .setExceptionMode(ExceptionMode.PROTECTIVE)
                    .intercept(chain -> {
                        Object result = chain.proceed();
                        attachRings((ViewGroup) chain.getThisObject());
                        return result;
                    });
        } catch (Throwable e) {
            log(this, 5, "hook PhoneStatusBarView.onFinishInflate failed", e);
        }
        apply();
    }

    private void attachRings(ViewGroup statusBar) {
        rings = new SignalRingView(statusBar.getContext());
        // The outer rings may reach below the status bar.
        statusBar.setClipChildren(false);
        statusBar.addView(rings, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        showRings(AnyCyCleConfig.INSTANCE.read(prefs));
    }

    private void apply() {
        AnyCyCleConfig.Cfg cfg = AnyCyCleConfig.INSTANCE.read(prefs);
        // updateRules does not look at enabled: while disabled, no icon is hidden.
        IconHider.INSTANCE.updateRules(cfg.getEnabled() ? cfg : cfg.copy(false, cfg.getDisplayMask(), false, cfg.getCutoutExtraDp(),
                cfg.getRingOrder(), cfg.getDividerWidthDp(), cfg.getDividerColor(), cfg.getHideLauncher(), cfg.getOffsetXDp(),
                cfg.getOffsetYDp(), cfg.getWifi(), cfg.getSim1(), cfg.getSim2()));
        if (rings != null) showRings(cfg);
    }

    private void showRings(AnyCyCleConfig.Cfg cfg) {
        try {
            rings.applyConfig(ringJson(cfg));
        } catch (JSONException e) {
            log(this, 5, "ring config failed", e);
        }
        rings.setVisibility(cfg.getEnabled() ? View.VISIBLE : View.GONE);
    }

    // The JSON SignalRingView.applyConfig reads; each ring is AnyCyCleConfig's own ring JSON.
    private static String ringJson(AnyCyCleConfig.Cfg cfg) throws JSONException {
        return new JSONObject()
                .put("mask", cfg.getDisplayMask())
                .put("cutoutExtra", cfg.getCutoutExtraDp())
                .put("ox", cfg.getOffsetXDp())
                .put("oy", cfg.getOffsetYDp())
                .put("divW", cfg.getDividerWidthDp())
                .put("divColor", cfg.getDividerColor())
                .put("order", new JSONArray(cfg.getRingOrder()))
                .put("wifi", new JSONObject(AnyCyCleConfig.INSTANCE.ringToJson(cfg.getWifi())))
                .put("sim1", new JSONObject(AnyCyCleConfig.INSTANCE.ringToJson(cfg.getSim1())))
                .put("sim2", new JSONObject(AnyCyCleConfig.INSTANCE.ringToJson(cfg.getSim2())))
                .toString();
    }
}
