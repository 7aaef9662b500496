package f0;

/** R8 name of Composer.Companion; a stands for Composer.Empty, as o_2.H() answers it. */
public final class k_2 {
    public static final t0_2 a = new t0_2();

    private k_2() {
    }
}
