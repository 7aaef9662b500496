package p1;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** ui LocalFocusManager; composer.k hands the focus manager out as w0.g_2. */
public final class e1_2 {
    public static final f0.n2_2 g = new f0.n2_2(CompositionLocalsKt.getLocalFocusManager()) {
        @Override
        public Object wrap(Object value) {
            return new w0.g_2((FocusManager) value);
        }
    };
}
