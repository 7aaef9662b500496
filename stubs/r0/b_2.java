package r0;

import androidx.compose.ui.Alignment;

/** R8 name of Alignment.Companion: p = Start, n = CenterVertically, m = Top. */
public final class b_2 {
    public static final Alignment.Horizontal p = Alignment.Companion.getStart();
    public static final h_2 n = new h_2(Alignment.Companion.getCenterVertically());
    public static final h_2 m = new h_2(Alignment.Companion.getTop());

    private b_2() {
    }
}
