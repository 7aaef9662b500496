package v;

import androidx.compose.foundation.text.KeyboardActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** foundation KeyboardActions(onDone = ...); the action receives its scope as k0_2. */
public final class l0_2 {
    public final KeyboardActions real;

    public l0_2(Function1 onDone, int mask) {
        // mask 62: only onDone is given.
        real = new KeyboardActions(scope -> {
            onDone.invoke(new k0_2(scope));
            return Unit.INSTANCE;
        }, null, null, null, null, null);
    }
}
