/*
 * Describes a GraphQL mutation for Apollo's runtime that deletes a node's reaction of a given
 * type. The runtime takes the query text from document and the fixed identifier from id. It writes
 * both variables through serializeVariables and decodes the response with the adapter into
 * DeleteReactionData. Instances are equal when node id and reaction type match.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteReactionMutation implements Mutation<DeleteReactionData> {
    /**
     * Query text returned by document; the variable names written in serializeVariables match its
     * nodeId and reactionType.
     */
    public static final String VERSION = "mutation DeleteReaction($nodeId: ID!, $reactionType: ReactionType!) { deleteReaction(input: { nodeId: $nodeId reactionType: $reactionType } ) { reactionType } }";
    public final String nodeId;
    public final KnownEnum reactionType;

    public DeleteReactionMutation(String str, KnownEnum knownEnum) {
        // Only nodeId is null-checked here; reactionType is stored as given.
        Intrinsics.checkNotNullParameter(str, "nodeId");
        this.nodeId = str;
        this.reactionType = knownEnum;
    }

    @Override
    public final Adapter<DeleteReactionData> adapter() {
        // Creates a new adapter on each call, bound to the DeleteReactionData class.
        return new GraphqlDataAdapter<>(DeleteReactionData.class);
    }

    @Override
    public final String id() {
        return "0d61f5cd41f893b00fee6206dcea1ebccc7bf79e36a90e3127a9ee0c24b98141";
    }

    @Override
    public final String document() {
        return VERSION;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GraphqlOperationsKt.writeVariable(jsonWriter, "nodeId", this.nodeId);
        KnownEnum knownEnum = this.reactionType;
        Intrinsics.checkNotNullParameter(knownEnum, "value");
        // The enum is sent as its label string.
        GraphqlOperationsKt.writeVariable(jsonWriter, "reactionType", knownEnum.label);
    }

    @Override
    public final CompiledField rootField() {
        return GraphqlOperationsKt.rootFieldOf("Mutation");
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
        // Node ids compare by value, while reaction types compare by reference.
        return Intrinsics.areEqual(this.nodeId, deleteReactionMutation.nodeId) && this.reactionType == deleteReactionMutation.reactionType;
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the node id hash with the reaction type hash, over the same fields
        // equals uses.
        return this.reactionType.hashCode() + (this.nodeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeleteReactionMutation(nodeId=" + this.nodeId + ", reactionType=" + this.reactionType + ')';
    }
}
