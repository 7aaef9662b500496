package z3;

import android.view.View;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.comparisons.ComparisonsKt;

/**
 * R8 merged class: foundation rememberScrollState and verticalScroll, stdlib compareValues and
 * savedstate ViewTreeSavedStateRegistryOwner.get.
 */
public final class a_2 {
    public static n.d1_2 K(Composer composer) {
        return new n.d1_2(ScrollKt.rememberScrollState(0, composer, 0, 0));
    }

    public static r0.q_2 T(Object modifier, n.d1_2 state) {
        return new r0.q_2(ScrollKt.verticalScroll(r0.q_2.unwrap(modifier), state.real, true, null, false));
    }

    public static int p(int a, int b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static Object y(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
