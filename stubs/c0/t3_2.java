package c0;

import androidx.compose.runtime.Composer;

/** material3 Text (TextKt.Text) in its R8 form; the mask is decoded by Facades.text. */
public class t3_2 {
    public static void b(String text, Object modifier, long color, long fontSize, c2.k_2 fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int mask) {
        // changed and changed1 are ignored and 0 goes on for both, unlike Text, which reads them.
        Facades.text(text, r0.q_2.unwrap(modifier), color, fontSize, fontWeight == null ? null : fontWeight.real,
                letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                style == null ? null : ((x1.i0_2) style).real, mask, composer, 0, 0);
    }
}
