package runtime;

/** Invented name of androidx.compose.runtime.DisposableEffectScope: holds the real scope (f0.o_2.wrapArg makes it). */
public final class DisposableEffectScope {
    public final androidx.compose.runtime.DisposableEffectScope real;

    public DisposableEffectScope(androidx.compose.runtime.DisposableEffectScope real) {
        this.real = real;
    }
}
