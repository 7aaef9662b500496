package common;

import app.settings.ConfigLambda;
import app.settings.SettingsUiKt;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

/**
 * The (update, save) pair of a reset to defaults: kind 2 returns the default config in place of
 * the current one, kind 3 puts every default value into the preferences editor.
 */
public final class ResetUpdate implements w3.c_2 {
    public final int kind;

    public ResetUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.kind) {
            case 2:
                return AnyCyCleConfig.INSTANCE.defaults();
            default:
                // The defaults go through the same key table as an export, so every stored key
                // is written; the caller applies the editor.
                return new ConfigLambda(1, SettingsUiKt.parseBackup(SettingsUiKt.exportConfig(AnyCyCleConfig.INSTANCE.defaults()))).g(arg);
        }
    }
}
