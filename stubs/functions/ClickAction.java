package functions;

/** Invented name of kotlin.jvm.functions.Function0 for click handlers. */
public interface ClickAction extends Function0<Object> {
}
