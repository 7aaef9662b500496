package r;

import androidx.compose.foundation.layout.BoxKt;

/** R8 name of BoxKt: a = Box(modifier), the content-less Box. */
public final class n_2 {
    private n_2() {
    }

    public static void a(Object modifier, f0.o_2 composer, int changed) {
        BoxKt.Box(r0.q_2.unwrap(modifier), composer.real, changed);
    }
}
