package runtime;

import androidx.compose.runtime.DisposableEffectResult;

/** Invented name of DisposableEffectResult; onUpdate is dispose. */
public interface UpdateCallback extends DisposableEffectResult {
    void onUpdate();

    @Override
    default void dispose() {
        onUpdate();
    }
}
