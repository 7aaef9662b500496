package f0;

import androidx.compose.runtime.DisposableEffectResult;

/** R8 name of DisposableEffectResult; a is dispose. */
public interface f0_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
