/*
 * A GraphQL mutation that deletes a collection by id. It exposes the fixed operation text, name
 * and identifier, writes the id as its only variable, and parses the response into
 * DeleteCollectionData through a generic adapter. Equality, hashing and toString depend only on
 * the id field, so two instances with the same id are interchangeable as map keys.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCollectionMutation implements Mutation<DeleteCollectionData> {
    /**
     * The response selects the id and profileUrl of the deleted collection.
     */
    public static final String OPERATION_DOCUMENT = "mutation DeleteCollection($id: ID!) { deleteCollection(input: { id: $id } ) { id profileUrl } }";
    /**
     * Returned by id(). This fixed operation identifier is separate from the instance's id field.
     */
    public static final String OPERATION_ID = "1ae5fd7467e0d4db1b1f1a97b1bae4849d1dbed6538969acf171dd81420ccceb";
    public static final String OPERATION_NAME = "DeleteCollection";
    public final String id;

    public DeleteCollectionMutation(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final Adapter<DeleteCollectionData> adapter() {
        return new GraphqlDataAdapter<>(DeleteCollectionData.class);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteCollectionMutation)) {
            return false;
        }
        DeleteCollectionMutation other = (DeleteCollectionMutation) obj;
        return Intrinsics.areEqual(this.id, other.id);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares id alone. The constructor rejects a null id, so this call
        // cannot throw.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeleteCollectionMutation(id=").append(this.id).append(")").toString();
    }

    @Override
    public final String id() {
        return OPERATION_ID;
    }

    @Override
    public final String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public final String name() {
        return OPERATION_NAME;
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // Only the scalar adapters are checked. The id is the single variable and matches $id in
        // the document.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GraphqlOperationsKt.writeVariable(writer, "id", this.id);
    }

    @Override
    public final CompiledField rootField() {
        return GraphqlOperationsKt.rootFieldOf("Mutation");
    }

}
