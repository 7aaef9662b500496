package b;

import androidx.activity.SystemBarStyle;

/** androidx.activity SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode). */
public final class g0_2 {
    public final SystemBarStyle real;

    public g0_2(int lightScrim, int darkScrim, e0_2 detectDarkMode) {
        real = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
