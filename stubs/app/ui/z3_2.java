package app.ui;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** material3 LocalTypography; composer.k hands the typography out as y3_2. */
public final class z3_2 {
    public static final f0.n2_2 a = new f0.n2_2(TypographyKt.getLocalTypography()) {
        @Override
        public Object wrap(Object value) {
            return new y3_2((Typography) value);
        }
    };
}
