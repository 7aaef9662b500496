package z3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;

/** R8 merged class: foundation rememberScrollState and verticalScroll. */
public final class a_2 {
    public static n.d1_2 K(Composer composer) {
        // Initial position fixed at 0; rememberScrollState takes it as a parameter.
        return new n.d1_2(ScrollKt.rememberScrollState(0, composer, 0, 0));
    }

    public static r0.q_2 T(Object modifier, n.d1_2 state) {
        return new r0.q_2(ScrollKt.verticalScroll(r0.q_2.unwrap(modifier), state.real, true, null, false));
    }
}
