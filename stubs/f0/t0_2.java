package f0;

/** R8 name of the class of Composer.Empty; its one instance is k_2.a. */
public final class t0_2 {
    t0_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
