/*
 * Draws concentric signal rings around the display cutout: one for WiFi and up to two for SIM
 * subscriptions, each a 90° arc per level starting at the top. Live levels arrive from a
 * ConnectivityManager network callback and per-subscription TelephonyCallbacks; each writes a
 * volatile level and calls postInvalidate. applyConfig parses JSON into a volatile snapshot (mask,
 * ring order, per-ring stroke, colours and rules, divider, offsets) and returns the outer radius
 * that requiredRadiusPx derives from it. Listeners are registered in onAttachedToWindow and
 * removed in onDetachedFromWindow. cutoutCenter fixes a cutout anchor on its first successful
 * reading, and cutoutRadiusPx then reads the radius from that anchor.
 */
package io.github.z2549.anycycle.xposed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignalRingView extends View {

    // 环的角色（ringOrder 中的取值）
    private static final int RING_WIFI = 0;
    /**
     * Ring values double as indexes into the three-slot seen array in parseOrder, so they must
     * stay within 0..2.
     */
    private static final int RING_SIM1 = 1;
    private static final int RING_SIM2 = 2;

    // mask 中各环的可见位
    private static final int BIT_WIFI = 1;
    /**
     * Bits combine in mask: 3 shows WiFi and SIM1, and 7 shows all three rings.
     */
    private static final int BIT_SIM1 = 2;
    private static final int BIT_SIM2 = 4;

    // ---------- 规则数据（由 applyConfig 解析）----------

    public static final class Rule {
        final boolean enabled;
        /**
         * Matched with level <= maxLevel, so rules [{max 1, red}, {max 4, green}] colour levels
         * 0–1 red and 2–4 green.
         */
        final int maxLevel;
        final int color;

        public Rule(boolean enabled, int maxLevel, int color) {
            this.enabled = enabled;
            this.maxLevel = maxLevel;
            this.color = color;
        }
    }

    public static final class RingConf {
        /**
         * parseRing clamps this to 1..8 dp, and drawRings still enforces at least 1 px after
         * scaling.
         */
        final float strokeDp;
        final int baseColor;
        final boolean showTrack;
        /**
         * parseRing never leaves this null, but resolveColor also accepts null.
         */
        final Rule[] rules;

        public RingConf(float strokeDp, int baseColor, boolean showTrack, Rule[] rules) {
            this.strokeDp = strokeDp;
            this.baseColor = baseColor;
            this.showTrack = showTrack;
            this.rules = rules;
        }
    }

    // ---------- 配置快照（volatile：applyConfig 写入，绘制时读取）----------
    private volatile int mask = BIT_WIFI;
    /**
     * Clamped to -6..6 dp and added to the cutout radius, so it grows or shrinks every ring's
     * radius together.
     */
    private volatile float cutoutExtraDp = 0f;
    /**
     * Offsets are not clamped; they shift the ring centre away from the cutout centre, in dp.
     */
    private volatile float offsetXDp = 0f;
    private volatile float offsetYDp = 0f;
    private volatile float dividerWidthDp = 0f;
    private volatile int dividerColor = Color.BLACK;
    /**
     * Index 0 is the innermost ring; parseOrder guarantees three distinct values or falls back to
     * this default.
     */
    private volatile int[] ringOrder = new int[]{RING_WIFI, RING_SIM1, RING_SIM2};
    /**
     * These defaults match the ones parseRing uses when a ring's JSON object is absent.
     */
    private volatile RingConf wifiConf = new RingConf(2.5f, Color.WHITE, true, new Rule[0]);
    private volatile RingConf sim1Conf = new RingConf(2.5f, 0xff2196f3, true, new Rule[0]);
    private volatile RingConf sim2Conf = new RingConf(2.5f, 0xffab47bc, true, new Rule[0]);

    // ---------- 实时信号等级（-1 表示无数据，不绘制）----------
    private volatile int wifiLevel = -1;
    /**
     * Written only through setSimLevel, which maps anything outside 0..4 to -1.
     */
    private volatile int sim1Level = -1;
    private volatile int sim2Level = -1;

    /**
     * One Paint is shared by divider, track and progress arcs, so every drawing step resets width,
     * style, cap and colour before it draws.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Reused for every arc to avoid allocating during onDraw; it is overwritten before each
     * drawArc.
     */
    private final RectF ringRect = new RectF();

    // 相邻环之间的间距
    private static final float RING_GAP_DP = 0f;
    // 挖孔边缘与最内环之间的距离
    private static final float EDGE_GAP_DP = 1f;
    // 挖孔圆心 Y 方向的校正量（向下）
    private static final float CUTOUT_Y_CORRECTION_DP = 0.6f;

    // ---------- WiFi 信号监听 ----------
    private final ConnectivityManager.NetworkCallback wifiCallback =
            new ConnectivityManager.NetworkCallback() {
                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
                    try {
                        // A capabilities change with no usable strength yields -1, which hides the
                        // WiFi ring until a later reading.
                        wifiLevel = normalizeWifiLevel(caps);
                        // postInvalidate rather than invalidate, because it can be called off the
                        // UI thread.
                        postInvalidate();
                    } catch (Throwable t) {
                        // 忽略
                    }
                }

                @Override
                public void onLost(Network network) {
                    try {
                        // Losing the WiFi network hides its ring; later rings then move inward in
                        // drawRings.
                        wifiLevel = -1;
                        postInvalidate();
                    } catch (Throwable t) {
                        // 忽略
                    }
                }

                @Override
                public void onUnavailable() {
                    try {
                        wifiLevel = -1;
                        postInvalidate();
                    } catch (Throwable t) {
                        // 忽略
                    }
                }
            };

    /**
     * Guards against registering the same NetworkCallback twice, which ConnectivityManager rejects
     * with an exception.
     */
    private boolean wifiRegistered = false;

    // ---------- SIM 信号监听（每个订阅一个 TelephonyCallback，订阅变化时重新绑定）----------
    private final List<TelephonyManager> simTelephonyManagers = new ArrayList<>();
    private final List<TelephonyCallback> simCallbacks = new ArrayList<>();
    private SubscriptionManager.OnSubscriptionsChangedListener subListener;
    private boolean subListenerRegistered = false;

    // 挖孔圆的锚点：首次采用后，只在半径明显变小或圆心更靠近屏幕中线时更新
    private volatile boolean cutoutAnchorReady = false;
    /**
     * Stored without the Y correction; cutoutCenter adds it on every read.
     */
    private volatile float cutoutAnchorCx;
    private volatile float cutoutAnchorCy;
    private volatile float cutoutAnchorR;

    public SignalRingView(Context context) {
        super(context);
        // drawOneRing sets these again on each draw, because the divider path switches the cap to
        // BUTT.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    // ---------------------------------------------------------------
    // 配置应用：解析 JSON 写入 volatile 字段，重绘后返回所需半径（px）；解析失败保持旧值
    // ---------------------------------------------------------------
    public float applyConfig(String json) {
        try {
            // Malformed JSON throws here before any field is touched; a failure in a later step
            // keeps the fields already written.
            JSONObject o = new JSONObject(json);
            mask = o.optInt("mask", BIT_WIFI);
            cutoutExtraDp = clamp((float) o.optDouble("cutoutExtra", 0.0), -6f, 6f);
            offsetXDp = (float) o.optDouble("ox", 0.0);
            offsetYDp = (float) o.optDouble("oy", 0.0);
            dividerWidthDp = clamp((float) o.optDouble("divW", 0.0), 0f, 3f);
            dividerColor = o.optInt("divColor", Color.BLACK);
            // An invalid order array does not throw; parseOrder falls back to the default order.
            ringOrder = parseOrder(o.optJSONArray("order"));
            wifiConf = parseRing(o.optJSONObject("wifi"), Color.WHITE);
            sim1Conf = parseRing(o.optJSONObject("sim1"), 0xff2196f3);
            sim2Conf = parseRing(o.optJSONObject("sim2"), 0xffab47bc);
        } catch (Throwable t) {
            // 解析失败保持旧值
        }
        postInvalidate();
        // Computed from whatever snapshot is current, so a failed parse still returns the radius
        // for the previous settings.
        return requiredRadiusPx();
    }

    // ---------------------------------------------------------------
    // 生命周期：挂到窗口时注册 WiFi / SIM / 订阅变化监听，脱离时注销
    // ---------------------------------------------------------------
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Each registration has its own try so a failure in one still lets the others run.
            registerWifiCallback();
        } catch (Throwable t) {
            // 忽略
        }
        try {
            registerSubListener();
        } catch (Throwable t) {
            // 忽略
        }
        try {
            // Called once here so current SIM levels appear immediately instead of waiting for a
            // subscription change.
            rebindSims();
        } catch (Throwable t) {
            // 忽略
        }
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            // Listeners are removed before the super call so no callback posts into a view that
            // has already left its window.
            unregisterWifiCallback();
        } catch (Throwable t) {
            // 忽略
        }
        try {
            unregisterSims();
        } catch (Throwable t) {
            // 忽略
        }
        try {
            unregisterSubListener();
        } catch (Throwable t) {
            // 忽略
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation decides whether drawRings draws at all, so a configuration change forces a
        // redraw.
        postInvalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        postInvalidate();
    }

    // ---------------------------------------------------------------
    // 绘制：以挖孔圆心为圆心，按 ringOrder 由内到外画各环
    // ---------------------------------------------------------------
    @Override
    public void onDraw(Canvas canvas) {
        try {
            drawRings(canvas);
        } catch (Throwable t) {
            // 绘制异常忽略
        }
    }

    // 仅竖屏绘制；相邻两个画出的环之间可加分隔线
    private void drawRings(Canvas canvas) {
        // In landscape the view draws nothing, but listeners keep running and levels keep
        // updating.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) return;
        if (getWidth() == 0 || getHeight() == 0) return;

        float density = getResources().getDisplayMetrics().density;
        float ox = offsetXDp * density;
        float oy = offsetYDp * density;

        // 圆心：挖孔圆心 + (ox,oy)，减去自身屏幕原点，换算为自身坐标
        int[] xy = new int[2];
        try {
            // On failure the view is treated as sitting at the screen origin.
            getLocationOnScreen(xy);
        } catch (Throwable t) {
            xy[0] = 0;
            xy[1] = 0;
        }
        float[] center = cutoutCenter();
        // Example: cutout centre (540, 42), ox 0, view at screen x 0 → cx = 540 in view
        // coordinates.
        float cx = center[0] + ox - xy[0];
        float cy = center[1] + oy - xy[1];

        // 最内环从挖孔半径外 EDGE_GAP_DP 处开始
        float minGap = EDGE_GAP_DP * density;
        // Tracks the outer edge of everything drawn so far; with cutout radius 30 px and density 3
        // it starts at 33.
        float drawnExtent = cutoutRadiusPx() + minGap;

        // Local copies give one frame a consistent snapshot even if applyConfig writes mid-draw.
        int mask = this.mask;
        int[] order = this.ringOrder;
        float divW = dividerWidthDp * density;
        // True after the first ring is drawn, so dividers go only between rings, never inside the
        // innermost.
        boolean drawn = false;

        for (int i = 0; i < order.length; i++) {
            final int ring = order[i];
            int level;
            RingConf conf;
            switch (ring) {
                case RING_SIM1:
                    conf = sim1Conf;
                    level = (mask & BIT_SIM1) != 0 ? sim1Level : -1;
                    break;
                case RING_SIM2:
                    conf = sim2Conf;
                    level = (mask & BIT_SIM2) != 0 ? sim2Level : -1;
                    break;
                case RING_WIFI:
                default:
                    conf = wifiConf;
                    level = (mask & BIT_WIFI) != 0 ? wifiLevel : -1;
                    break;
            }
            // Hidden or no-data rings are skipped without advancing drawnExtent, so the next ring
            // moves inward to take their place.
            if (conf == null || level < 0) continue;

            // 分隔线宽度 > 0.5px 才画
            if (drawn && divW > 0.5f) {
                paint.setStrokeWidth(divW);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.BUTT);
                paint.setColor(dividerColor);
                // Centred half a width out, so the divider's inner edge touches the previous
                // ring's outer edge.
                float dr = drawnExtent + divW / 2f;
                ringRect.set(cx - dr, cy - dr, cx + dr, cy + dr);
                canvas.drawArc(ringRect, 0f, 360f, false, paint);
                drawnExtent += divW;
            }

            // Example: 2.5 dp at density 3 gives 7.5 px; from extent 33, r = 36.75 and the next
            // extent is 40.5.
            float sw = Math.max(conf.strokeDp * density, 1f);
            float r = drawnExtent + sw / 2f;

            drawOneRing(canvas, cx, cy, r, sw, conf, level);
            drawnExtent = r + sw / 2f + RING_GAP_DP * density;
            drawn = true;
        }
    }

    // 所有可见环所需的外半径（px），另加 6dp 余量
    public float requiredRadiusPx() {
        // Unlike drawRings, rings are counted by mask alone and ignore level, so the radius
        // already covers rings that have no data yet.
        float density = getResources().getDisplayMetrics().density;
        float edgeGap = cutoutRadiusPx() + EDGE_GAP_DP * density;
        int mask = this.mask;
        int[] order = this.ringOrder;
        float divW = dividerWidthDp * density;
        float drawnExtent = edgeGap;
        boolean drawn = false;

        for (int i = 0; i < order.length; i++) {
            RingConf conf = confIfMasked(order[i], mask);
            if (conf == null) continue;
            // Same 0.5 px divider threshold as drawRings, so both calculations agree on spacing.
            if (drawn && divW > 0.5f) drawnExtent += divW;
            float sw = Math.max(conf.strokeDp * density, 1f);
            drawnExtent += sw;
            drawn = true;
        }
        // Example at density 3: 33 + 7.5 + 7.5 for two rings with no divider, plus 18 margin = 66
        // px.
        return drawnExtent + 6f * density;
    }

    // 画单个环：可选底轨（同色、15% 透明度），再按等级画每级 90° 的进度弧
    private void drawOneRing(Canvas canvas, float cx, float cy, float targetR, float sw, RingConf conf, int level) {
        if (conf == null || level < 0) return;
        float maxTheta = 90f;
        // Keeps the radius above half the stroke so the arc rectangle never collapses or inverts.
        float r = Math.max(targetR, sw / 2f + 1f);
        int color = resolveColor(conf, level);
        ringRect.set(cx - r, cy - r, cx + r, cy + r);

        paint.setStrokeWidth(sw);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (conf.showTrack) {
            // Track alpha is 15% of the ring colour's alpha: opaque 255 becomes 38.
            int wa = (int) (Color.alpha(color) * 0.15f) & 0xff;
            paint.setColor((wa << 24) | (color & 0x00ffffff));
            canvas.drawArc(ringRect, 0f, 360f, false, paint);
        }

        // Level is clamped to 0..4, so level 4 sweeps 360° (a full circle) and level 0 sweeps 0°.
        int L = Math.max(0, Math.min(level, 4));
        float progSweep = maxTheta * L;
        paint.setColor(color);
        // Starts at -90°, which is the top of the circle, and sweeps clockwise.
        canvas.drawArc(ringRect, -90f, progSweep, false, paint);
    }

    // 取第一条启用且 level ≤ maxLevel 的规则颜色；无匹配时用 baseColor
    private static int resolveColor(RingConf conf, int level) {
        // Rule order matters: with [{max 4, red}, {max 1, green}] the first rule matches every
        // level, so green is never used.
        Rule[] rules = conf.rules;
        if (rules != null) {
            for (int i = 0; i < rules.length; i++) {
                Rule r = rules[i];
                if (r == null || !r.enabled) continue;
                if (level <= r.maxLevel) return r.color;
            }
        }
        return conf.baseColor;
    }

    // 按环角色和 mask 取配置，不可见时返回 null
    private RingConf confIfMasked(int ring, int mask) {
        // Unknown ring values fall back to WiFi, matching the switch in drawRings so both
        // calculations pick the same rings.
        switch (ring) {
            case RING_SIM1:
                return (mask & BIT_SIM1) != 0 ? sim1Conf : null;
            case RING_SIM2:
                return (mask & BIT_SIM2) != 0 ? sim2Conf : null;
            case RING_WIFI:
            default:
                return (mask & BIT_WIFI) != 0 ? wifiConf : null;
        }
    }

    // 挖孔圆心（屏幕坐标），Y 加 CUTOUT_Y_CORRECTION_DP；
    // 取不到挖孔时用屏幕水平中心和状态栏垂直中心
    private float[] cutoutCenter() {
        float cx;
        float cy;
        try {
            Display dsp = getDisplay();
            DisplayCutout co = (dsp == null) ? null : dsp.getCutout();
            // The first non-empty bounding rectangle is used, even if it lies on a side or bottom
            // edge.
            Rect r = cutoutRect(co);
            if (r != null && !r.isEmpty()) {
                float cidx = r.exactCenterX();
                float cidy = r.exactCenterY();
                // The radius is half the shorter side, so an elongated cutout is treated as the
                // circle inscribed in it.
                float cr = Math.min(r.width(), r.height()) / 2f;
                // After this call the anchor holds the values to use whether or not the new
                // reading was adopted, so both branches read the anchor.
                if (adoptCutoutAnchor(cidx, cidy, cr)) {
                    // The adopted anchor, whose X a first off-center reading moved to the midline.
                    cx = cutoutAnchorCx;
                    cy = cutoutAnchorCy;
                } else {
                    // 未采用新值时沿用锚点
                    cx = cutoutAnchorCx;
                    cy = cutoutAnchorCy;
                }
                // The correction is applied on read rather than stored, so the anchor never
                // accumulates it.
                cy += dp(CUTOUT_Y_CORRECTION_DP);
                return new float[]{cx, cy};
            }
        } catch (Throwable ignore) {
            // fallback
        }
        // Example fallback: width 1080 px, status bar 72 px, density 3 → centre (540, 37.8).
        return new float[]{getResources().getDisplayMetrics().widthPixels / 2f, statusBarHeightPx() / 2f + dp(CUTOUT_Y_CORRECTION_DP)};
    }

    // 挖孔半径 + cutoutExtra，至少 4dp；锚点就绪时用锚点半径，取不到挖孔时按状态栏高度 * 0.32 估算
    private float cutoutRadiusPx() {
        float r0;
        // The anchor is set only from cutoutCenter, so before the first draw the radius is read
        // directly from the display.
        if (cutoutAnchorReady) {
            r0 = cutoutAnchorR;
            return Math.max(r0 + cutoutExtraDp * getResources().getDisplayMetrics().density, dp(4));
        }
        float r = 0f;
        try {
            Display dsp = getDisplay();
            DisplayCutout co = (dsp == null) ? null : dsp.getCutout();
            Rect rr = cutoutRect(co);
            if (rr != null && !rr.isEmpty()) r = Math.min(rr.width(), rr.height()) / 2f;
        } catch (Throwable ignore) {
            r = 0f;
        }
        // Example: a 72 px status bar gives an estimated radius of 23.04 px.
        if (r <= 0f) r = statusBarHeightPx() * 0.32f;
        // The 4 dp floor keeps a negative cutoutExtra from shrinking the radius to zero or below.
        return Math.max(r + cutoutExtraDp * getResources().getDisplayMetrics().density, dp(4));
    }

    // 首次：圆心偏离屏幕中线超过屏宽 10% 时改用中线，直接采用。
    // 之后：半径小于锚点 0.5px 以上，或半径不大于锚点 + 0.5px 且圆心更靠近中线 0.5px 以上时才更新。返回是否采用新值
    private boolean adoptCutoutAnchor(float cx, float cy, float r) {
        float wPx = getResources().getDisplayMetrics().widthPixels;
        if (!cutoutAnchorReady) {
            // Example: width 1080, first cx 700: |700 − 540| = 160 > 108, so the anchor X becomes
            // 540.
            float cx2 = (Math.abs(cx - wPx / 2f) > wPx * 0.1f) ? wPx / 2f : cx;
            this.cutoutAnchorCx = cx2;
            this.cutoutAnchorCy = cy;
            this.cutoutAnchorR = r;
            cutoutAnchorReady = true;
            return true;
        }
        float wC = wPx / 2f;
        // Later readings are stored as-is, so the midline snap applies only to the first reading.
        boolean smaller = r < cutoutAnchorR - 0.5f;
        boolean move = r <= cutoutAnchorR + 0.5f
                && Math.abs(cx - wC) < Math.abs(cutoutAnchorCx - wC) - 0.5f;
        if (!smaller && !move) return false;
        this.cutoutAnchorCx = cx;
        this.cutoutAnchorCy = cy;
        this.cutoutAnchorR = r;
        return true;
    }

    // 依次取上、左、右、下边的挖孔外接矩形，均无效时返回 null
    private Rect cutoutRect(DisplayCutout co) {
        if (co == null) return null;
        Rect top = co.getBoundingRectTop();
        // Sides are tried in order top, left, right, bottom; the first non-empty rectangle wins.
        if (top != null && !top.isEmpty()) return top;
        Rect left = co.getBoundingRectLeft();
        if (left != null && !left.isEmpty()) return left;
        Rect right = co.getBoundingRectRight();
        if (right != null && !right.isEmpty()) return right;
        Rect bottom = co.getBoundingRectBottom();
        if (bottom != null && !bottom.isEmpty()) return bottom;
        return null;
    }

    // 系统状态栏高度(px)，读取失败兜底 24dp
    private int statusBarHeightPx() {
        try {
            // getIdentifier returns 0 when the dimension is not found, which this check treats as
            // missing.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                int px = getResources().getDimensionPixelSize(id);
                if (px > 0) return px;
            }
        } catch (Throwable ignore) {
            // 忽略
        }
        // Example: 24 dp at density 3 gives 72 px.
        return (int) dp(24);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    // ========== WiFi ==========

    private void registerWifiCallback() {
        if (wifiRegistered) return;
        ConnectivityManager cm =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return;
        // Limits callbacks to networks carrying WiFi transport, so mobile data changes never reach
        // wifiLevel.
        NetworkRequest req = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();
        cm.registerNetworkCallback(req, wifiCallback);
        wifiRegistered = true;
    }

    private void unregisterWifiCallback() {
        if (!wifiRegistered) return;
        ConnectivityManager cm =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            cm.unregisterNetworkCallback(wifiCallback);
        }
        // The flag is cleared even without a manager, so a later attach can try registering again.
        wifiRegistered = false;
    }

    // 信号强度为 0-4 时直接使用；-128..-1 按 RSSI 阈值映射到 0-4；其他返回 -1
    private int normalizeWifiLevel(NetworkCapabilities caps) {
        if (caps == null) return -1;
        try {
            // Example mapping when RSSI is reported: −60 → 3, −90 → 0; values 0..4 pass through
            // unchanged.
            int raw = caps.getSignalStrength();
            if (raw >= 0 && raw <= 4) return raw;
            // Here raw > 0 means above 4; together with < −128 this rejects values such as the
            // unspecified-strength marker.
            if (raw > 0 || raw < -128) return -1;
            return (raw > -55) ? 4 : (raw > -66) ? 3 : (raw > -77) ? 2 : (raw > -88) ? 1 : 0;
        } catch (Throwable t) {
            return -1;
        }
    }

    // ========== SIM ==========

    private SubscriptionManager subscriptionManager() {
        try {
            return (SubscriptionManager) getContext()
                    .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        } catch (Throwable t) {
            return null;
        }
    }

    // slot 0 → sim1Level，slot 1 → sim2Level；超出 0-4 记为 -1
    private void setSimLevel(int slot, int level) {
        // Slots other than 0 and 1 store nothing but still trigger a redraw.
        if (level < 0 || level > 4) level = -1;
        if (slot == 0) sim1Level = level;
        else if (slot == 1) sim2Level = level;
        postInvalidate();
    }

    // 订阅变化时重新绑定 SIM 回调
    private void registerSubListener() {
        if (subListenerRegistered) return;
        SubscriptionManager sm = subscriptionManager();
        if (sm == null) return;
        subListener = new SubscriptionManager.OnSubscriptionsChangedListener() {
            @Override
            public void onSubscriptionsChanged() {
                try {
                    rebindSims();
                } catch (Throwable t) {
                    // 忽略
                }
            }
        };
        // Runs on the main executor, so rebindSims is called on the main thread.
        sm.addOnSubscriptionsChangedListener(getContext().getMainExecutor(), subListener);
        subListenerRegistered = true;
    }

    private void unregisterSubListener() {
        if (!subListenerRegistered) return;
        SubscriptionManager sm = subscriptionManager();
        if (sm != null && subListener != null) {
            sm.removeOnSubscriptionsChangedListener(subListener);
        }
        // The listener is dropped so the next attach builds a fresh one.
        subListener = null;
        subListenerRegistered = false;
    }

    // 按卡槽下标排序活动订阅，为前两个注册 TelephonyCallback（回调在主线程执行），并读取当前信号等级
    private void rebindSims() {
        // Unregistering first stops callbacks from piling up across rebinds and resets both levels
        // to -1 before new readings arrive.
        unregisterSims();
        SubscriptionManager sm = subscriptionManager();
        TelephonyManager tm =
                (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (sm == null || tm == null) return;
        List<SubscriptionInfo> subs;
        try {
            subs = sm.getActiveSubscriptionInfoList();
        } catch (Throwable t) {
            return;
        }
        // With no active subscription both SIM levels stay -1 from unregisterSims, hiding both SIM
        // rings.
        if (subs == null || subs.isEmpty()) return;
        // Sorting a copy leaves the list returned by the manager untouched.
        final List<SubscriptionInfo> ordered = new ArrayList<>(subs);
        try {
            Collections.sort(ordered, new Comparator<SubscriptionInfo>() {
                @Override
                public int compare(SubscriptionInfo x, SubscriptionInfo y) {
                    // Index follows sorted position, not the physical slot: if only slot 1 is
                    // active it becomes index 0 and feeds sim1Level.
                    return Integer.compare(x.getSimSlotIndex(), y.getSimSlotIndex());
                }
            });
        } catch (Throwable ignore) {
            // 排序失败保持原序
        }
        for (int i = 0; i < ordered.size() && i < 2; i++) {
            try {
                TelephonyManager tmi =
                        tm.createForSubscriptionId(ordered.get(i).getSubscriptionId());
                SimLevelCallback nm = new SimLevelCallback(i);
                // Lists are filled only after registration succeeds, so a throw leaves both lists
                // aligned.
                tmi.registerTelephonyCallback(getContext().getMainExecutor(), nm);
                simTelephonyManagers.add(tmi);
                simCallbacks.add(nm);
                // Reads the current strength now so the ring appears without waiting for the first
                // callback.
                SignalStrength ss = tmi.getSignalStrength();
                if (ss != null) {
                    setSimLevel(i, ss.getLevel());
                }
            } catch (Throwable t) {
                // 忽略
            }
        }
        postInvalidate();
    }

    // 注销已注册的 TelephonyCallback，并把 sim1/sim2Level 置为 -1
    private void unregisterSims() {
        // Iterates over simCallbacks and indexes simTelephonyManagers with the same i, relying on
        // both lists growing together.
        for (int i = 0; i < simCallbacks.size(); i++) {
            try {
                TelephonyManager tm = simTelephonyManagers.get(i);
                if (tm != null) tm.unregisterTelephonyCallback(simCallbacks.get(i));
            } catch (Throwable t) {
                // 忽略
            }
        }
        simCallbacks.clear();
        simTelephonyManagers.clear();
        // Resetting here hides SIM rings between unbinding and the next reading.
        sim1Level = -1;
        sim2Level = -1;
    }

    // 每个 SIM 一个回调，slot 为排序后的下标（0 → sim1，1 → sim2）
    public final class SimLevelCallback extends TelephonyCallback
            implements TelephonyCallback.SignalStrengthsListener {
        /**
         * Fixed at creation; a rebind replaces the callback rather than changing its slot.
         */
        final int slot;

        public SimLevelCallback(int slot) {
            this.slot = slot;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength ss) {
            try {
                // A null strength hides that SIM's ring.
                int lv = (ss == null) ? -1 : ss.getLevel();
                setSimLevel(slot, lv);
            } catch (Throwable t) {
                // 忽略
            }
        }
    }

    // ---------------------------------------------------------------
    // 配置解析
    // ---------------------------------------------------------------

    private static RingConf parseRing(JSONObject r, int defBase) {
        if (r == null) {
            return new RingConf(2.5f, defBase, true, new Rule[0]);
        }
        // Stroke is clamped to 1..8 dp whatever the JSON asks for.
        float stroke = clamp((float) r.optDouble("stroke", 2.5), 1f, 8f);
        int base = r.optInt("baseColor", defBase);
        boolean showTrack = r.optBoolean("showTrack", true);
        Rule[] rules = new Rule[0];
        JSONArray ra = r.optJSONArray("rules");
        if (ra != null) {
            ArrayList<Rule> list = new ArrayList<>();
            for (int i = 0; i < ra.length(); i++) {
                try {
                    JSONObject ru = ra.optJSONObject(i);
                    if (ru == null) continue;
                    // A rule missing keys is enabled, has max 4 (matching every level) and uses
                    // the base colour, so {"color": c} alone recolours all levels.
                    list.add(new Rule(ru.optBoolean("en", true), ru.optInt("max", 4), ru.optInt("color", base)));
                } catch (Throwable ignore) {
                    // 忽略单条
                }
            }
            // Entries that are not objects are skipped, so the rules array can end up shorter than
            // the JSON array.
            rules = list.toArray(new Rule[0]);
        }
        return new RingConf(stroke, base, showTrack, rules);
    }

    // 需恰好 3 个互不重复的 "wifi"/"sim1"/"sim2"，否则用默认顺序
    private static int[] parseOrder(JSONArray ja) {
        int[] def = new int[]{RING_WIFI, RING_SIM1, RING_SIM2};
        // Anything but exactly three entries, such as two or four, falls back to the default
        // order.
        if (ja == null || ja.length() != 3) return def;
        int[] out = new int[3];
        boolean[] seen = new boolean[3];
        for (int i = 0; i < 3; i++) {
            String ringKey;
            try {
                ringKey = ja.optString(i);
            } catch (Throwable t) {
                return def;
            }
            int ring;
            if ("wifi".equals(ringKey)) ring = RING_WIFI;
            else if ("sim1".equals(ringKey)) ring = RING_SIM1;
            else if ("sim2".equals(ringKey)) ring = RING_SIM2;
            else return def; // 非法 key
            // Example: ["sim1","wifi","sim2"] → [1, 0, 2] with SIM1 innermost;
            // ["wifi","wifi","sim2"] returns the default.
            if (seen[ring]) return def; // 有重复
            seen[ring] = true;
            out[i] = ring;
        }
        return out;
    }

    private static float clamp(float v, float lo, float hi) {
        // Example: clamp(9, 1, 8) = 8, clamp(−7, −6, 6) = −6; values in range pass through
        // unchanged.
        return v < lo ? lo : (v > hi ? hi : v);
    }
}
