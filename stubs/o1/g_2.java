package o1;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * R8 name of ComposeUiNode.Companion: b = Constructor, c = SetModifier, d =
 * SetResolvedCompositionLocals, e = SetMeasurePolicy, f = SetCompositeKeyHash.
 */
public final class g_2 {
    public static final l_2 b = new l_2(ComposeUiNode.Companion.getConstructor());
    public static final f_2 c = new f_2(ComposeUiNode.Companion.getSetModifier());
    public static final f_2 d = new f_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final f_2 e = new f_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final f_2 f = new f_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private g_2() {
    }
}
