package f0;

import androidx.compose.runtime.CompositionLocalMap;

/** R8 name of CompositionLocalMap: holds the real map that o_2.m() returns. */
public final class k1_2 {
    public final CompositionLocalMap real;

    public k1_2(CompositionLocalMap real) {
        this.real = real;
    }
}
