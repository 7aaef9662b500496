package lambdas;

import io.github.libxposed.api.XposedInterface;
import io.github.z2549.anycycle.xposed.IconHider;

/**
 * Merged lambda class selected by kind. Only kind 4 is built: IconHider's before-handler for
 * setIconVisibility.
 */
public final class IndexedLambda implements w3.c_2 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must be an XposedInterface.Chain; anything else fails the cast with a
     * ClassCastException.
     */
    @Override
    public final Object g(Object chain) {
        return IconHider.filterVisibleArgs((XposedInterface.Chain) chain);
    }
}
