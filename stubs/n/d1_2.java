package n;

import androidx.compose.foundation.ScrollState;

/** foundation ScrollState. */
public final class d1_2 {
    public final ScrollState real;

    public d1_2(ScrollState real) {
        this.real = real;
    }
}
