/*
 * Value holder that wraps a single RichTextNode. Equality, hash and text form all depend only on
 * that node.
 */
package unnamed;

public final class CreateRichTextNodeArgs {
    public final RichTextNode richTextNode;

    public CreateRichTextNodeArgs(RichTextNode richTextNode) {
        this.richTextNode = richTextNode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateRichTextNodeArgs)) {
            return false;
        }
        CreateRichTextNodeArgs other = (CreateRichTextNodeArgs) o;
        // Two wrappers are equal exactly when Preconditions.areEqual holds for their nodes.
        if (!Preconditions.areEqual(richTextNode, other.richTextNode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the node's own hashCode, so the node must not be null when this is called.
        return richTextNode.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateRichTextNode(richTextNode=" + richTextNode + ")";
    }
}
