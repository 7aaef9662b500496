package r;

import androidx.compose.ui.layout.MeasurePolicy;

/** R8 name of RowMeasurePolicy: holds the real MeasurePolicy. */
public final class m0_2 {
    public final MeasurePolicy real;

    public m0_2(MeasurePolicy real) {
        this.real = real;
    }
}
