package u;

import androidx.compose.ui.graphics.Shape;

/** foundation RoundedCornerShape. */
public final class d_2 {
    public final Shape real;

    public d_2(Shape real) {
        this.real = real;
    }
}
