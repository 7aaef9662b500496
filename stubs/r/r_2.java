package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** R8 name of ColumnKt: a = columnMeasurePolicy. */
public final class r_2 {
    private r_2() {
    }

    /** Takes an r.f_2 or a real Arrangement.Vertical and the real Alignment.Horizontal. */
    public static t_2 a(Object verticalArrangement, Alignment.Horizontal horizontalAlignment, f0.o_2 composer, int changed) {
        Arrangement.Vertical arrangement = verticalArrangement instanceof f_2 ? ((f_2) verticalArrangement).real : (Arrangement.Vertical) verticalArrangement;
        return new t_2(ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer.real, changed));
    }
}
