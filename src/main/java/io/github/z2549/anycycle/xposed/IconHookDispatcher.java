package io.github.z2549.anycycle.xposed;

import io.github.libxposed.api.XposedInterface;

import core.CardContent;
import core.Function1;

/**
 * Dispatches a hook chain by mode: 0 routes to hideIconVisibility, and any other value routes to
 * hideIconField.
 */
public final class IconHookDispatcher implements Function1 {

    public final int mode;

    public final CardContent target;

    public IconHookDispatcher(CardContent cardContent, int i) {
        this.mode = i;
        this.target = cardContent;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        CardContent target = this.target;
        // The argument must be an XposedInterface.Chain, otherwise the cast throws
        // ClassCastException.
        XposedInterface.Chain chain = (XposedInterface.Chain) obj;
        switch (mode) {
            case 0: {
                return IconHider.hideIconVisibility(target, chain);
            }
            default: {
                return IconHider.hideIconField(target, chain);
            }
        }
    }
}
