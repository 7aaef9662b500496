package f0;

import androidx.compose.runtime.CompositionLocal;

/**
 * R8 name of ProvidableCompositionLocal: holds the real local for o_2.k(). wrap turns the consumed
 * value into the type first-commit code casts it to; a subclass overrides it where needed.
 */
public class n2_2 {
    public final CompositionLocal real;

    public n2_2(CompositionLocal real) {
        this.real = real;
    }

    public Object wrap(Object value) {
        return value;
    }
}
