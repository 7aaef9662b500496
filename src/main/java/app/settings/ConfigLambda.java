/*
 * Implements two one-argument callbacks behind w3.c_2.g, chosen by id. Id 0 returns the captured
 * AnyCyCleConfig.Cfg whatever config it is given. Any other id treats the captured LinkedHashMap
 * as key/value pairs and stores them into the SharedPreferences.Editor it receives. The editor is
 * only filled, never committed or applied here.
 */
package app.settings;

import android.content.SharedPreferences;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigLambda implements w3.c_2 {
    public final int id;
    public final Object captured;

    public ConfigLambda(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object g(Object arg) {
        int id = this.id;
        Object captured = this.captured;
        switch (id) {
            case 0:
                // Ignores the current config and returns the captured one
                AnyCyCleConfig.Cfg cfg = (AnyCyCleConfig.Cfg) captured;
                // The incoming config must be non-null even though it is discarded; a null throws
                // before the captured config is returned.
                Intrinsics.checkNotNullParameter((AnyCyCleConfig.Cfg) arg, "<unused var>");
                return cfg;
            default:
                // Writes every supported value of the captured map into the editor
                LinkedHashMap values = (LinkedHashMap) captured;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) arg;
                Intrinsics.checkNotNullParameter(editor, "e");
                // Entries are written in the map's insertion order. A value that is not a Boolean,
                // Integer, Float or String (for example a Long, a Double or null) matches no
                // branch and is skipped without any error.
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Boolean) {
                        editor.putBoolean(key, ((Boolean) value).booleanValue());
                    } else if (value instanceof Integer) {
                        editor.putInt(key, ((Number) value).intValue());
                    } else if (value instanceof Float) {
                        editor.putFloat(key, ((Number) value).floatValue());
                    } else if (value instanceof String) {
                        editor.putString(key, (String) value);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
