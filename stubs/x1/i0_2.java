package x1;

import androidx.compose.ui.text.TextStyle;

/** ui-text TextStyle. */
public final class i0_2 {
    public final TextStyle real;

    public i0_2(TextStyle real) {
        this.real = real;
    }
}
