package w3;

/**
 * R8 name of kotlin.jvm.functions.Function2 with its letter method e. invoke hands its arguments
 * on to e through f0.o_2.wrapArg; e defaults to invoke. An implementation overrides one of the two.
 */
public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    @Override
    default R invoke(P1 p1, P2 p2) {
        return (R) e(f0.o_2.wrapArg(p1), f0.o_2.wrapArg(p2));
    }

    default Object e(Object p1, Object p2) {
        return invoke((P1) p1, (P2) p2);
    }
}
