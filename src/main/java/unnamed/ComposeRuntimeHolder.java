package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The decompiler's name for the holder of ComposeUiNode's companion. */
public final class ComposeRuntimeHolder {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private ComposeRuntimeHolder() {
    }
}
