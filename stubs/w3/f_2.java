package w3;

/**
 * R8 name of kotlin.jvm.functions.Function3 with its letter method d. invoke hands its arguments
 * on to d through f0.o_2.wrapArg; d defaults to invoke. An implementation overrides one of the two.
 */
public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return (R) d(f0.o_2.wrapArg(p1), f0.o_2.wrapArg(p2), f0.o_2.wrapArg(p3));
    }

    default Object d(Object p1, Object p2, Object p3) {
        return invoke((P1) p1, (P2) p2, (P3) p3);
    }
}
