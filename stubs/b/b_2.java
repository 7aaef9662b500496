package b;

/** R8 outline of the tail of Updater.set(Int): updateRememberedValue(hash) then apply(hash, setter). */
public final class b_2 {
    private b_2() {
    }

    public static void h(int value, f0.o_2 composer, int applied, o1.f_2 setter) {
        composer.real.updateRememberedValue(value);
        composer.real.apply(applied, setter.real);
    }
}
