package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

/** R8 merge of RecomposeScopeImplKt.updateChangedFlags (Q) and Updater.set (N). */
public final class d_2 {
    private d_2() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int Q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Updater.set: on insert or when the remembered value differs, remember the value and apply
     * the setter to the current node. Holder values are unwrapped first.
     */
    public static void N(o_2 composer, Object value, o1.f_2 setter) {
        if (value instanceof k1_2) {
            value = ((k1_2) value).real;
        } else if (value instanceof r.t_2) {
            value = ((r.t_2) value).real;
        } else if (value instanceof r.m0_2) {
            value = ((r.m0_2) value).real;
        } else if (value instanceof r0.q_2) {
            value = ((r0.q_2) value).real;
        }
        Composer real = composer.real;
        if (real.getInserting() || !Intrinsics.areEqual(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, setter.real);
        }
    }
}
