package c0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

/** material3 LocalColorScheme; composer.k hands the scheme out as h0_2. */
public final class j0_2 {
    public static final f0.n2_2 a = new f0.n2_2(ColorSchemeKt.getLocalColorScheme()) {
        @Override
        public Object wrap(Object value) {
            return new h0_2((ColorScheme) value);
        }
    };
}
