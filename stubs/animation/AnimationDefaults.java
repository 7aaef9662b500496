package animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;

/**
 * Stand-in for animation-core's default spring, whose class-init read the dead code in
 * SuspendingTask.kt keeps.
 */
public final class AnimationDefaults {
    public static final AnimationSpec DEFAULT = AnimationSpecKt.spring(1f, 1500f, null);

    private AnimationDefaults() {
    }
}
