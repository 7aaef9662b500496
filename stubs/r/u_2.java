package r;

import androidx.compose.foundation.layout.ColumnScope;

/** R8 name of ColumnScope: holds the real receiver of a Column/Card content lambda. */
public final class u_2 {
    public final ColumnScope real;

    public u_2(ColumnScope real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
