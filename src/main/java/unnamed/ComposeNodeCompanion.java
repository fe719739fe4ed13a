package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** The decompiler's name for ComposeUiNode's companion: the update blocks a layout node's values are set through. */
public final class ComposeNodeCompanion {
    public static final UpdateBlock SET_MEASURE_POLICY = block(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final UpdateBlock SET_LOCALS = block(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final UpdateBlock SET_KEY_HASH = block(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private ComposeNodeCompanion() {
    }

    private static UpdateBlock block(Function2 setter) {
        return (node, value) -> (kotlin.Unit) setter.invoke(node, value);
    }
}
