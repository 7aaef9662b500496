package r;

import androidx.compose.foundation.layout.RowScope;

/** R8 name of RowScope: holds the real receiver of a Row/button/NavigationBar content lambda. */
public final class n0_2 {
    public final RowScope real;

    public n0_2(RowScope real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n0_2 && ((n0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
