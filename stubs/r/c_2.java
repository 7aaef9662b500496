package r;

import androidx.compose.foundation.layout.SpacerKt;

/** R8 name of SpacerKt: a = Spacer(modifier). */
public final class c_2 {
    private c_2() {
    }

    public static void a(f0.o_2 composer, Object modifier) {
        SpacerKt.Spacer(r0.q_2.unwrap(modifier), composer.real, 0);
    }
}
