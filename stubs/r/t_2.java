package r;

import androidx.compose.ui.layout.MeasurePolicy;

/** R8 name of ColumnMeasurePolicy: holds the real MeasurePolicy. */
public final class t_2 {
    public final MeasurePolicy real;

    public t_2(MeasurePolicy real) {
        this.real = real;
    }
}
