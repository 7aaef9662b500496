package app.ui;

import androidx.compose.material3.Typography;

/** material3 Typography: the style the files read. */
public final class y3_2 {
    public final x1.i0_2 l;

    public y3_2(Typography typography) {
        l = new x1.i0_2(typography.getBodySmall());
    }
}
