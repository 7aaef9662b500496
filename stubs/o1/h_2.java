package o1;

import androidx.compose.ui.node.ComposeUiNode;

/** R8 name of ComposeUiNode; c is its Companion. */
public final class h_2 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private h_2() {
    }
}
