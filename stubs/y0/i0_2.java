package y0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/** ui-graphics ColorKt.Color(Int) and RectangleShape. */
public final class i0_2 {
    public static final b.f0_2 a = new b.f0_2(RectangleShapeKt.getRectangleShape());

    public static long c(int color) {
        return ColorKt.Color(color);
    }
}
