package w3;

/**
 * R8 name of kotlin.jvm.functions.Function1 with its letter method g. invoke hands its argument on
 * to g through f0.o_2.wrapArg; g defaults to invoke. An implementation overrides one of the two.
 */
public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    @Override
    default R invoke(P1 p1) {
        return (R) g(f0.o_2.wrapArg(p1));
    }

    default Object g(Object p1) {
        return invoke((P1) p1);
    }
}
