package androidx.lifecycle;

/** androidx.lifecycle Lifecycle: a = addObserver, f = removeObserver. */
public final class u_2 {
    public final Lifecycle real;

    public u_2(Lifecycle real) {
        this.real = real;
    }

    public void a(LifecycleObserver observer) {
        real.addObserver(observer);
    }

    public void f(LifecycleObserver observer) {
        real.removeObserver(observer);
    }
}
