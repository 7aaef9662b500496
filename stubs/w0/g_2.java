package w0;

import androidx.compose.ui.focus.FocusManager;

/** ui FocusManager under its R8 name; focus.FocusController does the work. */
public final class g_2 extends focus.FocusController {
    public g_2(FocusManager real) {
        super(real);
    }

    public static void a(g_2 focusManager) {
        clearFocus(focusManager);
    }
}
