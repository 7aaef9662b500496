package androidx.lifecycle;

import android.view.View;

/** lifecycle ViewTreeLifecycleOwner.get (b) / set (d) and ViewTreeViewModelStoreOwner.get (c). */
public final class h0_2 {
    public static LifecycleOwner b(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void d(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static ViewModelStoreOwner c(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
