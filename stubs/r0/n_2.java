package r0;

import androidx.compose.ui.Modifier;

/** R8 name of Modifier.Companion; a is the empty modifier (a q_2 holding Modifier.Companion). */
public final class n_2 extends q_2 {
    public static final n_2 a = new n_2();

    private n_2() {
        super(Modifier.Companion);
    }
}
