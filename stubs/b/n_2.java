package b;

/** androidx.activity ComponentActivity under its R8 name, field d = its lifecycle; base.LifecycleHost does the work. */
public class n_2 extends base.LifecycleHost {
    public final androidx.lifecycle.u_2 d = lifecycle;
}
