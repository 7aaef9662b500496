package animation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for animation-core's Animatable, reached only by the dead code in SuspendingTask.kt. It
 * holds the real Animatable; animateTo takes its continuation explicitly.
 */
public final class AnimatedValue {
    public final Animatable real;
    public final State targetState;

    public AnimatedValue(Animatable real) {
        this.real = real;
        this.targetState = SnapshotStateKt.derivedStateOf(real::getTargetValue);
    }

    public static Object animateTo(AnimatedValue animated, Object target, AnimationSpec spec, Continuation completion) {
        return animated.real.animateTo(target, spec, animated.real.getVelocity(), null, completion);
    }

    public Object currentValue() {
        return real.getValue();
    }
}
