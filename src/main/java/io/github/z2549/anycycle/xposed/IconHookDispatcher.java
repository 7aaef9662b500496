package io.github.z2549.anycycle.xposed;

import io.github.libxposed.api.XposedInterface;

import w3.c_2;
import w3.f_2;

/**
 * Dispatches a hook chain by mode: 1 (setIcon with a holder) routes to hideIconVisibility, and any
 * other value (setIcon with the icon itself) routes to hideIconField.
 */
public final class IconHookDispatcher implements c_2 {

    public final int mode;

    public final f_2 target;

    public IconHookDispatcher(f_2 cardContent, int i) {
        this.mode = i;
        this.target = cardContent;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        f_2 target = this.target;
        // The argument must be an XposedInterface.Chain, otherwise the cast throws
        // ClassCastException.
        XposedInterface.Chain chain = (XposedInterface.Chain) obj;
        switch (mode) {
            case 1: {
                return IconHider.hideIconVisibility(target, chain);
            }
            default: {
                return IconHider.hideIconField(target, chain);
            }
        }
    }
}
