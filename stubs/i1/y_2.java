package i1;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.jvm.functions.Function2;

/** ui Modifier.pointerInput(key, block) (SuspendingPointerInputFilterKt). */
public final class y_2 {
    public static r0.q_2 a(Object modifier, Object key, Function2 block) {
        // A null modifier means Modifier.Companion here.
        return new r0.q_2(SuspendingPointerInputFilterKt.pointerInput(r0.q_2.unwrap(modifier), key, block));
    }
}
