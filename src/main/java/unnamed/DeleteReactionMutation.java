package unnamed;

/**
 * Deletes one reaction on a node. Equality and hashing use only nodeId and reactionType.
 */
public final class DeleteReactionMutation implements GraphqlOperation {
    public static final AccountScopeTypes VERSION = new AccountScopeTypes(21, 0);
    public final String nodeId;
    public final KnownEnum reactionType;

    /**
     * Only nodeId is null-checked here. hashCode and serializeVariables both dereference
     * reactionType.
     */
    public DeleteReactionMutation(String str, KnownEnum knownEnum) {
        Preconditions.checkNotNullParameter("nodeId", str);
        this.nodeId = str;
        this.reactionType = knownEnum;
    }

    @Override
    public final OperationAdapter adapter() {
        return Adapters.operationAdapter(DeleteReactionAdapter.INSTANCE);
    }

    @Override
    public final String id() {
        // Fixed operation id. It doesn't depend on the variables.
        return "0d61f5cd41f893b00fee6206dcea1ebccc7bf79e36a90e3127a9ee0c24b98141";
    }

    @Override
    public final String version() {
        return VERSION.version();
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        jsonWriter.name("nodeId");
        StringAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.onEvent(jsonWriter, customScalarAdapters, this.nodeId);
        // The enum is written by its label field rather than by its Java name.
        jsonWriter.name("reactionType");
        KnownEnum knownEnum = this.reactionType;
        Preconditions.checkNotNullParameter("value", knownEnum);
        jsonWriter.value(knownEnum.label);
    }

    @Override
    public final String name() {
        return "DeleteReaction";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteReactionMutation)) {
            return false;
        }
        DeleteReactionMutation deleteReactionMutation = (DeleteReactionMutation) obj;
        // The enum is compared by identity, which is safe for enum constants.
        return Preconditions.areEqual(this.nodeId, deleteReactionMutation.nodeId) && this.reactionType == deleteReactionMutation.reactionType;
    }

    @Override
    public final int hashCode() {
        // Equal mutations must keep equal hashes. For example, nodeId hash 2 and reactionType hash
        // 5 give 5 + 62 = 67.
        return this.reactionType.hashCode() + (this.nodeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeleteReactionMutation(nodeId=" + this.nodeId + ", reactionType=" + this.reactionType + ')';
    }
}
