/*
 * Apollo mutation that calls uninviteUserFromCollection with a required id and optional profileId
 * and email, selecting only the id of the result. The defaults-mask constructor resolves which
 * optionals are Absent before the fields are fixed. serializeVariables later writes all three
 * through GraphqlOperationsKt.writeVariable, and a GraphqlDataAdapter for NoData reads the
 * response. Equality, hashing and text cover id, profileId and email.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveUsersFromCollectionMutation implements Mutation<NoData> {

    /**
     * The variable names here must match the names serializeVariables writes: id, profileId and
     * email.
     */
    public static final String DOCUMENT = "mutation RemoveUsersFromCollection($id: String!, $profileId: String, $email: String) { uninviteUserFromCollection(id: $id, profileId: $profileId, email: $email) { id } }";

    public final String id;

    public final Optional profileId;

    public final Optional email;

    // Bits of defaults select the absent value for profileId (2) and email (4).
    public RemoveUsersFromCollectionMutation(String id, Optional profileId, Optional email, int defaults) {
        // Example: defaults 6 makes both optionals Absent and defaults 2 only profileId; bit 1 is
        // never read, so id is always taken as passed.
        Optional absent = Optional.Absent.INSTANCE;
        if ((defaults & 2) != 0) {
            profileId = absent;
        }
        if ((defaults & 4) != 0) {
            email = absent;
        }
        // The checks run after the mask, so a null profileId or email whose bit is set has already
        // been replaced by Absent.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.profileId = profileId;
        this.email = email;
    }

    @Override
    public final Adapter<NoData> adapter() {
        // A new adapter is created on every call.
        return new GraphqlDataAdapter<>(NoData.class);
    }

    @Override
    public final String id() {
        return "";
    }

    @Override
    public final String document() {
        return DOCUMENT;
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Variables are written in the order id, profileId, email, each under the name used in
        // DOCUMENT.
        GraphqlOperationsKt.writeVariable(writer, "id", id);
        GraphqlOperationsKt.writeVariable(writer, "profileId", profileId);
        GraphqlOperationsKt.writeVariable(writer, "email", email);
    }

    @Override
    public final String name() {
        return "RemoveUsersFromCollection";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveUsersFromCollectionMutation)) {
            return false;
        }
        RemoveUsersFromCollectionMutation mutation = (RemoveUsersFromCollectionMutation) other;
        if (!Intrinsics.areEqual(this.id, mutation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, mutation.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, mutation.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id hash 1, profileId hash 2 and email hash 3 give ((1 × 31) + 2) × 31 + 3 =
        // 1026.
        int idHash = id.hashCode() * 31;
        int profileHash = (idHash + profileId.hashCode()) * 31;
        return email.hashCode() + profileHash;
    }

    @Override
    public final String toString() {
        return "RemoveUsersFromCollectionMutation(id=" + this.id + ", profileId=" + this.profileId + ", email=" + this.email + ")";
    }

    @Override
    public final CompiledField rootField() {
        // The root field is built for the Mutation type, matching the mutation keyword in
        // DOCUMENT.
        return GraphqlOperationsKt.rootFieldOf("Mutation");
    }
}
