package r;

import androidx.compose.foundation.layout.Arrangement;

/** R8 name of Arrangement.Horizontal: holds the real arrangement. */
public final class b_2 {
    public final Arrangement.Horizontal real;

    public b_2(Arrangement.Horizontal real) {
        this.real = real;
    }
}
