package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

/** R8 name of RowKt: a = rowMeasurePolicy. */
public final class l0_2 {
    private l0_2() {
    }

    /** Takes an r.b_2 or r.f_2 and an r0.h_2. */
    public static m0_2 a(Object horizontalArrangement, r0.h_2 verticalAlignment, f0.o_2 composer, int changed) {
        Arrangement.Horizontal arrangement = horizontalArrangement instanceof f_2 ? ((f_2) horizontalArrangement).real : ((b_2) horizontalArrangement).real;
        return new m0_2(RowKt.rowMeasurePolicy(arrangement, verticalAlignment.real, composer.real, changed));
    }
}
