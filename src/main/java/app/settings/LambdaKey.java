package app.settings;

import kotlin.Unit;

/**
 * Two-argument composable bodies kept in ComposableLambdas: 0 is the whole settings screen, 2 to 9
 * are the icon and label of the four bottom tabs in pairs, and 11 is the label of the hex field.
 * Ids 1, 10 and 12 draw nothing.
 */
public final class LambdaKey implements w3.e_2 {
    public final int id;

    public LambdaKey(int id, byte unused) {
        this.id = id;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        f0.o_2 composer = (f0.o_2) composerArg;
        int flags = (Integer) changedArg;
        // Same skip test as TextContent: drawn unless bits 0x03 equal 2 and the composer allows
        // skipping.
        if ((flags & 3) == 2 && composer.y()) {
            composer.L();
            return Unit.INSTANCE;
        }
        switch (this.id) {
            case 0:
                SettingsUiKt.SettingsScreen(composer, 0);
                break;
            case 2:
                SettingsUiKt.TabIcon(0, composer, 6);
                break;
            case 3:
                c0.t3_2.b("设置", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            case 4:
                SettingsUiKt.TabIcon(1, composer, 6);
                break;
            case 5:
                c0.t3_2.b("环样式", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            case 6:
                SettingsUiKt.TabIcon(2, composer, 6);
                break;
            case 7:
                c0.t3_2.b("应用", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            case 8:
                SettingsUiKt.TabIcon(3, composer, 6);
                break;
            case 9:
                c0.t3_2.b("关于", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            case 11:
                c0.t3_2.b("HEX（AARRGGBB）", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
