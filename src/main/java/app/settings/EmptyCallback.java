package app.settings;

import runtime.UpdateCallback;

/**
 * Update callback whose handler does nothing for any value.
 */
public final class EmptyCallback implements UpdateCallback {
    public final int value;

    public EmptyCallback(int $value) {
        value = $value;
    }

    private final void releaseFirst() {
    }

    private final void releaseSecond() {
    }

    @Override
    public final void onUpdate() {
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
