package b;

import androidx.activity.EdgeToEdge;

/** androidx.activity EdgeToEdge DefaultLightScrim (a) and DefaultDarkScrim (b). */
public final class o_2 {
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    public static final int b = EdgeToEdge.getDefaultDarkScrim();
}
