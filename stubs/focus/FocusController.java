package focus;

import androidx.compose.ui.focus.FocusManager;

/** ui FocusManager; clearFocus(host) is FocusManager.clearFocus(force = false). */
public class FocusController {
    public final FocusManager real;

    public FocusController(FocusManager real) {
        this.real = real;
    }

    public static void clearFocus(FocusController host) {
        host.real.clearFocus(false);
    }
}
