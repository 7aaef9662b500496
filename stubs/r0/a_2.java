package r0;

import androidx.compose.ui.ComposedModifierKt;

/** R8 name of ComposedModifierKt: c = materializeModifier. */
public final class a_2 {
    private a_2() {
    }

    public static q_2 c(f0.o_2 composer, Object modifier) {
        // Null modifier becomes Modifier.Companion here.
        return new q_2(ComposedModifierKt.materializeModifier(composer.real, q_2.unwrap(modifier)));
    }
}
