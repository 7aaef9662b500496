/*
 * Sets visibleState to false and only then hands the captured text to the callback, so the
 * callback always runs after the state already reads false.
 */
package app.settings;

import f0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextConfirmAction implements Function0 {
    public final Function1 callback;
    public final String text;
    public final z0_2 visibleState;

    public TextConfirmAction(Function1 callback, String text, z0_2 visibleState) {
        this.callback = callback;
        this.text = text;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        this.callback.invoke(this.text);
        return Unit.INSTANCE;
    }
}
