/*
 * DisposableEffect result whose dispose does nothing: value picks a branch, but each of the three
 * branches returns at once, and both private methods have empty bodies.
 */
package app.settings;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyCallback implements DisposableEffectResult {
    public final int value;

    public EmptyCallback(int $value) {
        value = $value;
    }

    private final void releaseFirst() {
    }

    private final void releaseSecond() {
    }

    @Override
    public final void dispose() {
        int value = this.value;
        switch (value) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
