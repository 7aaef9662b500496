package c;

import android.view.ViewGroup;

/** activity-compose's private DefaultActivityContentLayoutParams (WRAP_CONTENT both ways). */
public final class f_2 {
    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
