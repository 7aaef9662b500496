/*
 * Holds the settings model for a set of status rings and moves it to and from a SharedPreferences
 * group. read builds a Cfg from scalar keys plus three per-ring JSON strings, each parsed by
 * ringFromJson with that ring's own defaults as fallback. ringToJson, writeRing and writeRingJson
 * go the other way, one ring at a time. The ring order is passed through normalizeRingOrder, so it
 * lists each ring id once. On an empty preference file, read returns a value equal to defaults().
 */
package io.github.z2549.anycycle.xposed

import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * Configuration stored in the [PREF_GROUP] SharedPreferences group: keys, defaults, limits and
 * the per-ring JSON (de)serialization.
 */
object AnyCyCleConfig {
    // ── Display mask bits ────────────────────────────────────────────────────────────────────
    const val BIT_WIFI = 1 shl 0
    /**
     * Bits are OR-ed together in one Int, so Wi-Fi plus SIM2 is 1 | 4 = 5.
     */
    const val BIT_SIM1 = 1 shl 1
    const val BIT_SIM2 = 1 shl 2

    /** Default = Wi-Fi-only. */
    const val DEFAULT_DISPLAY_MASK = BIT_WIFI

    // ── SharedPreferences keys / group name ──────────────────────────────────────────────────
    const val PREF_GROUP = "anycycle_settings"

    const val KEY_ENABLED = "enabled"
    /**
     * Holds the OR of the BIT_ flags; read takes the stored Int as is, without masking off other
     * bits.
     */
    const val KEY_DISPLAY_MASK = "display_mask"
    const val KEY_HIDE_ICONS = "hide_icons"

    // Per-ring config (one JSON string per ring).
    const val KEY_RING_WIFI = "ring_wifi"
    const val KEY_RING_SIM1 = "ring_sim1"
    const val KEY_RING_SIM2 = "ring_sim2"

    const val KEY_DIVIDER_WIDTH_DP = "divider_width_dp"
    const val KEY_DIVIDER_COLOR = "divider_color"

    const val KEY_HIDE_LAUNCHER = "hide_launcher"
    const val KEY_OFFSET_X_DP = "offset_x_dp"
    const val KEY_OFFSET_Y_DP = "offset_y_dp"
    const val KEY_CUTOUT_EXTRA_DP = "cutout_extra_dp"
    const val KEY_RING_ORDER = "ring_order"
    const val KEY_MIGRATED_V11 = "migrated_v11_center"

    // ── Defaults ─────────────────────────────────────────────────────────────────────────────
    const val DEFAULT_ENABLED = true
    const val DEFAULT_HIDE_ICONS = true
    const val DEFAULT_HIDE_LAUNCHER = false
    const val DEFAULT_OFFSET_X_DP = 0f
    const val DEFAULT_OFFSET_Y_DP = 0f
    const val DEFAULT_CUTOUT_EXTRA_DP = 0f
    /** Default ring order. */
    const val DEFAULT_RING_ORDER = "wifi,sim1,sim2"
    /** Default divider width: 0dp. */
    const val DEFAULT_DIVIDER_WIDTH_DP = 0f
    const val DEFAULT_DIVIDER_COLOR = 0xFF000000.toInt()
    /**
     * read does not clamp stored values to any of these min/max bounds.
     */
    const val DIVIDER_MIN_DP = 0f
    const val DIVIDER_MAX_DP = 3f
    const val OFFSET_MIN_DP = -120f
    const val OFFSET_MAX_DP = 120f
    const val CUTOUT_EXTRA_MIN_DP = -6f
    const val CUTOUT_EXTRA_MAX_DP = 6f
    const val STROKE_MIN_DP = 1f
    const val STROKE_MAX_DP = 8f
    /** Config with every value at its default. */
    fun defaults(): Cfg = Cfg()

    // ── Per-ring config ──────────────────────────────────────────────────────────────────────
    const val RING_WIFI_ID = "wifi"
    const val RING_SIM1_ID = "sim1"
    const val RING_SIM2_ID = "sim2"

    /**
     * With no arguments this equals defaultWifi(), since its base color and rule defaults are the
     * Wi-Fi ones.
     */
    data class RingCfg(
        val strokeDp: Float = 2.5f,
        val baseColor: Int = 0xFFFFFFFF.toInt(),
        val showTrack: Boolean = true,
        val rules: List<ColorRule> = defaultRulesWifi(),
    )

    /** Per-ring spec defaults. */
    fun defaultWifi(): RingCfg = RingCfg(
        baseColor = 0xFFFFFFFF.toInt(),
        rules = defaultRulesWifi(),
    )

    /**
     * SIM rings differ from Wi-Fi only in base color and rule colors; stroke width and track
     * visibility share the RingCfg defaults.
     */
    fun defaultSim1(): RingCfg = RingCfg(
        baseColor = 0xFF2196F3.toInt(),
        rules = defaultRulesSim1(),
    )

    fun defaultSim2(): RingCfg = RingCfg(
        baseColor = 0xFFAB47BC.toInt(),
        rules = defaultRulesSim2(),
    )

    /**
     * Immutable snapshot of every setting; changes are made with copy() and written back key by
     * key.
     */
    data class Cfg(
        val enabled: Boolean = DEFAULT_ENABLED,
        val displayMask: Int = DEFAULT_DISPLAY_MASK,
        val hideIcons: Boolean = DEFAULT_HIDE_ICONS,
        val cutoutExtraDp: Float = DEFAULT_CUTOUT_EXTRA_DP,
        /** Ring-id order, stored comma-separated. Defaults to "wifi,sim1,sim2".
         *  Always normalized to contain each of the 3 canonical IDs exactly once. */
        val ringOrder: List<String> = normalizeRingOrder(DEFAULT_RING_ORDER),
        val dividerWidthDp: Float = DEFAULT_DIVIDER_WIDTH_DP,
        val dividerColor: Int = DEFAULT_DIVIDER_COLOR,
        val hideLauncher: Boolean = DEFAULT_HIDE_LAUNCHER,
        val offsetXDp: Float = DEFAULT_OFFSET_X_DP,
        val offsetYDp: Float = DEFAULT_OFFSET_Y_DP,
        // Per-ring config.
        val wifi: RingCfg = defaultWifi(),
        val sim1: RingCfg = defaultSim1(),
        val sim2: RingCfg = defaultSim2(),
    )

    // Color rule (per ring): a color for a signal level up to maxLevel.
    data class ColorRule(
        val enabled: Boolean = true,
        val maxLevel: Int = 0,      // 0..4
        val color: Int = 0xFFFF3B30.toInt(), // 0xAARRGGBB
    )

    /**
     * Five rules, one per level 0..4, in ascending maxLevel order.
     */
    fun defaultRulesWifi(): List<ColorRule> = listOf(
        ColorRule(true, 0, 0xFFD32F2F.toInt()),
        ColorRule(true, 1, 0xFFF57C00.toInt()),
        ColorRule(true, 2, 0xFFFBC02D.toInt()),
        ColorRule(true, 3, 0xFF8BC34A.toInt()),
        ColorRule(true, 4, 0xFF43A047.toInt()),
    )

    fun defaultRulesSim1(): List<ColorRule> = listOf(
        ColorRule(true, 0, 0xFFAD2626.toInt()),
        ColorRule(true, 1, 0xFFC96600.toInt()),
        ColorRule(true, 2, 0xFFCE9D25.toInt()),
        ColorRule(true, 3, 0xFF72A03D.toInt()),
        ColorRule(true, 4, 0xFF37833A.toInt()),
    )

    fun defaultRulesSim2(): List<ColorRule> = listOf(
        ColorRule(true, 0, 0xFFE16363.toInt()),
        ColorRule(true, 1, 0xFFF89D40.toInt()),
        ColorRule(true, 2, 0xFFFCD061.toInt()),
        ColorRule(true, 3, 0xFFA8D278.toInt()),
        ColorRule(true, 4, 0xFF74B475.toInt()),
    )

    // Default rule set (same as the Wi-Fi ring's).
    fun defaultRules(): List<ColorRule> = defaultRulesWifi()

    // Unknown tokens and duplicates are dropped; missing ring ids are appended in default order.
    fun normalizeRingOrder(input: String?): List<String> {
        // This list is both the set of accepted ids and the default order used for missing ids.
        val valid = listOf(RING_WIFI_ID, RING_SIM1_ID, RING_SIM2_ID)
        // Example: " sim2,foo,sim2" gives ["sim2", "foo", "sim2"] after trim, ["sim2", "sim2"]
        // after filter, and ["sim2"] after distinct. Null input and "" both end up empty here.
        val parsed = input?.split(",")
            ?.map { it.trim() }
            ?.filter { it in valid }
            ?.distinct()
            ?: emptyList()
        // Continuing the example, missing is ["wifi", "sim1"], so the result is [sim2, wifi,
        // sim1]. Null input returns the full default order.
        val missing = valid.filter { it !in parsed }
        return parsed + missing
    }

    /**
     * Each getter returns its default when the key is absent. A key stored under a different type
     * makes the platform getter throw ClassCastException, which read does not catch.
     */
    fun read(prefs: SharedPreferences): Cfg = Cfg(
        enabled = prefs.getBoolean(KEY_ENABLED, DEFAULT_ENABLED),
        displayMask = prefs.getInt(KEY_DISPLAY_MASK, DEFAULT_DISPLAY_MASK),
        hideIcons = prefs.getBoolean(KEY_HIDE_ICONS, DEFAULT_HIDE_ICONS),
        cutoutExtraDp = prefs.getFloat(KEY_CUTOUT_EXTRA_DP, DEFAULT_CUTOUT_EXTRA_DP),
        ringOrder = normalizeRingOrder(prefs.getString(KEY_RING_ORDER, null)),
        dividerWidthDp = prefs.getFloat(KEY_DIVIDER_WIDTH_DP, DEFAULT_DIVIDER_WIDTH_DP),
        dividerColor = prefs.getInt(KEY_DIVIDER_COLOR, DEFAULT_DIVIDER_COLOR),
        hideLauncher = prefs.getBoolean(KEY_HIDE_LAUNCHER, DEFAULT_HIDE_LAUNCHER),
        offsetXDp = prefs.getFloat(KEY_OFFSET_X_DP, DEFAULT_OFFSET_X_DP),
        offsetYDp = prefs.getFloat(KEY_OFFSET_Y_DP, DEFAULT_OFFSET_Y_DP),
        wifi = ringFromJson(prefs.getString(KEY_RING_WIFI, null), defaultWifi()),
        sim1 = ringFromJson(prefs.getString(KEY_RING_SIM1, null), defaultSim1()),
        sim2 = ringFromJson(prefs.getString(KEY_RING_SIM2, null), defaultSim2()),
    )

    // Parse a per-ring JSON blob; missing/malformed → fallback. Never throws.
    fun ringFromJson(json: String?, fallback: RingCfg): RingCfg {
        // Returns the fallback object itself, not a copy, so callers see the exact defaults passed
        // in.
        if (json.isNullOrEmpty()) return fallback
        return try {
            // A malformed string makes JSONObject throw here, and the catch below turns that into
            // the fallback.
            val obj = JSONObject(json)
            val rulesArr = obj.optJSONArray("rules")
            val rules = mutableListOf<ColorRule>()
            if (rulesArr != null) {
                for (i in 0 until rulesArr.length()) {
                    // Array entries that are not objects are skipped rather than failing the whole
                    // ring.
                    val r = rulesArr.optJSONObject(i) ?: continue
                    // Missing rule fields default to enabled, level 4 and the fallback's base
                    // color, so {} becomes ColorRule(true, 4, fallback.baseColor).
                    rules.add(ColorRule(
                        enabled = r.optBoolean("en", true),
                        maxLevel = r.optInt("max", 4),
                        color = r.optInt("color", fallback.baseColor),
                    ))
                }
            }
            // Every scalar not present in the JSON takes the fallback's value, so older or partial
            // blobs still load.
            RingCfg(
                strokeDp = obj.optDouble("stroke", fallback.strokeDp.toDouble()).toFloat(),
                baseColor = obj.optInt("baseColor", fallback.baseColor),
                showTrack = obj.optBoolean("showTrack", fallback.showTrack),
                rules = rules.ifEmpty { fallback.rules },
            )
        } catch (e: Throwable) {
            // Any failure while parsing gives the whole fallback ring, with no partial values from
            // the JSON.
            fallback
        }
    }

    // Serialize one ring to a compact JSON string for SP storage. Rule keys are abbreviated
    // (en/max/color).
    fun ringToJson(cfg: RingCfg): String {
        val arr = JSONArray()
        // Rules are written in list order, and ringFromJson reads them back in the same order.
        for (r in cfg.rules) {
            arr.put(JSONObject()
                .put("en", r.enabled)
                .put("max", r.maxLevel)
                .put("color", r.color))
        }
        // Top-level keys match those ringFromJson looks up, so a ring written here reads back
        // field for field.
        return JSONObject()
            .put("stroke", cfg.strokeDp)
            .put("baseColor", cfg.baseColor)
            .put("showTrack", cfg.showTrack)
            .put("rules", arr)
            .toString()
    }

    // Writes a single ring's JSON and applies it.
    fun writeRing(prefs: SharedPreferences, key: String, cfg: RingCfg) {
        // apply() writes in the background and returns at once, so no success result reaches the
        // caller.
        prefs.edit().putString(key, ringToJson(cfg)).apply()
    }

    // Puts a single ring's JSON into an open editor; the caller applies it.
    fun writeRingJson(editor: SharedPreferences.Editor, key: String, cfg: RingCfg) {
        // Lets several rings go into one editor so they are saved together by a single apply or
        // commit.
        editor.putString(key, ringToJson(cfg))
    }
}
