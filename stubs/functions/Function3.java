package functions;

/** Invented name of kotlin.jvm.functions.Function3. */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
