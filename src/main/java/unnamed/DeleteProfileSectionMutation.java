/*
 * Apollo GraphQL mutation that deletes one profile section by id. document() supplies the
 * operation text, serializeVariables writes the single $id variable, and adapter() reads the
 * response into SectionResponse through GraphqlDataAdapter. Instances with the same id are equal
 * and hash alike, so the id is the request's whole identity.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteProfileSectionMutation implements Mutation<SectionResponse> {
    /**
     * The operation selects only eventId from the deleteProfileSection result.
     */
    public static final String OPERATION_DOCUMENT = "mutation DeleteProfileSection($id: ID!) { deleteProfileSection(input: { id: $id } ) { eventId } }";
    public final String id;

    public DeleteProfileSectionMutation(String str) {
        // A null id is rejected here with an exception, so hashCode, toString and serialization
        // can rely on id being non-null.
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    @Override
    public final Adapter<SectionResponse> adapter() {
        return new GraphqlDataAdapter<>(SectionResponse.class);
    }

    @Override
    public final String id() {
        // A fixed identifier for the operation; it is a constant and does not depend on id.
        return "955ca6adc285719d4d273fd9ff25c41284249649489bac621f4a84e09e4676fc";
    }

    @Override
    public final String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters adapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(adapters, "customScalarAdapters");
        // The name written must match $id in OPERATION_DOCUMENT, otherwise the server sees the
        // variable as unset; the value goes through Apollo's string adapter.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, adapters, id);
    }

    @Override
    public final String name() {
        return "DeleteProfileSection";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteProfileSectionMutation)) {
            return false;
        }
        DeleteProfileSectionMutation other = (DeleteProfileSectionMutation) obj;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteProfileSectionMutation(id=" + id + ")";
    }

    @Override
    public final CompiledField rootField() {
        return GraphqlOperationsKt.rootFieldOf("Mutation");
    }
}
