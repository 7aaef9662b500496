package r0;

import androidx.compose.ui.Modifier;

/** R8 name of Modifier: holds the real modifier; c is then. */
public class q_2 {
    public final Modifier real;

    public q_2(Modifier real) {
        this.real = real;
    }

    /** then; takes a q_2 or a real Modifier. */
    public q_2 c(Object modifier) {
        return new q_2(real.then(unwrap(modifier)));
    }

    /** The real modifier of a q_2, a real Modifier itself, or Modifier.Companion for null. */
    public static Modifier unwrap(Object modifier) {
        if (modifier == null) {
            return Modifier.Companion;
        }
        return modifier instanceof q_2 ? ((q_2) modifier).real : (Modifier) modifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
