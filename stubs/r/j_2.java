package r;

import androidx.compose.foundation.layout.Arrangement;

/** R8 name of Arrangement: a = Arrangement.Start, c = Arrangement.Top. */
public final class j_2 {
    public static final b_2 a = new b_2(Arrangement.INSTANCE.getStart());
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private j_2() {
    }
}
