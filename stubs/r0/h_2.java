package r0;

import androidx.compose.ui.Alignment;

/** R8 name of BiasAlignment.Vertical: holds the real Alignment.Vertical. */
public final class h_2 {
    public final Alignment.Vertical real;

    public h_2(Alignment.Vertical real) {
        this.real = real;
    }
}
