package b;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

/** androidx.activity SystemBarStyle.auto's default detectDarkMode (e); g = invoke. */
public final class e0_2 implements Function1<Resources, Boolean> {
    public static final e0_2 e = new e0_2(SystemBarStyle.Companion.auto(0, 0).getDetectDarkMode$activity_release());

    public final Function1<Resources, Boolean> real;

    public e0_2(Function1<Resources, Boolean> real) {
        this.real = real;
    }

    public Boolean g(Resources resources) {
        return real.invoke(resources);
    }

    @Override
    public Boolean invoke(Resources resources) {
        return g(resources);
    }
}
