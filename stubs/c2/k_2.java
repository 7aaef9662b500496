package c2;

import androidx.compose.ui.text.font.FontWeight;

/** ui-text FontWeight: the two weights the files use. */
public final class k_2 {
    public static final k_2 h = new k_2(FontWeight.Companion.getSemiBold());
    public static final k_2 g = new k_2(FontWeight.Companion.getMedium());

    public final FontWeight real;

    public k_2(FontWeight real) {
        this.real = real;
    }
}
