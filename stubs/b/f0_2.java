package b;

import androidx.compose.ui.graphics.Shape;

/** ui-graphics Shape (the class of RectangleShape). */
public final class f0_2 {
    public final Shape real;

    public f0_2(Shape real) {
        this.real = real;
    }
}
