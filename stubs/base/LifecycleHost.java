package base;

import androidx.activity.ComponentActivity;

/** androidx.activity ComponentActivity as a LifecycleOwner whose lifecycle is read as a field. */
public class LifecycleHost extends ComponentActivity {
    public final androidx.lifecycle.u_2 lifecycle = new androidx.lifecycle.u_2(getLifecycle());
}
