package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Invented name of RecomposeScopeImplKt (updateChangedFlags). */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
