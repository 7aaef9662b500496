package b;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * androidx.activity's edge-to-edge set-up (its EdgeToEdgeImpl is package-private): a hands the two
 * styles to EdgeToEdge.enable for the window's activity, which reads the dark-mode flags from the
 * same styles and also adjusts the display-cutout mode, so b has nothing left to do.
 */
public final class s_2 {
    public void a(g0_2 statusBarStyle, g0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        EdgeToEdge.enable((ComponentActivity) window.getContext(), statusBarStyle.real, navigationBarStyle.real);
    }

    public void b(Window window) {
    }
}
