/*
 * Describes the CreateCollection GraphQL mutation for the Apollo client. It holds the two required
 * variables, profileId and title, and supplies the operation text, its name and a fixed id. The
 * client calls serializeVariables to write the variables into the request and uses adapter() to
 * read the reply. Instances are plain values: equality, hashing and toString use only the two
 * variables.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class CreateCollectionMutation implements Mutation<CreateCollectionData> {
    /**
     * The server receives this text as-is. It declares $profileId as ID! and $title as String!,
     * which match the two names written by serializeVariables. It also carries every fragment the
     * selection spreads, including CropImageParameters, which is reached only through ServerImage
     * inside Creator.
     */
    public static final String DOCUMENT = "mutation CreateCollection($profileId: ID!, $title: String!) { createCollection(input: { parent: $profileId overrides: { title: $title }  } ) { collection { id backgroundImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImageModeEnum title visibilityEnum layoutEnum permissions { __typename ...CollectionPermissions } hostProfile { id } createdTime updatedTime } actor { __typename ...Creator } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CollectionPermissions on CollectionPermissions { canCopyCollection canLeaveCollection canInviteContributors canEditCollectionDetails canDeleteCollection canAddChildren canEditAllItems }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }";
    
    public final String profileId;
    
    public final String title;
    
    /**
     * Both arguments are rejected when null, which is why hashCode can call hashCode on them
     * without a null check.
     */
    public CreateCollectionMutation(String profileId, String title) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.profileId = profileId;
        this.title = title;
    }
    
    @Override
    public Adapter<CreateCollectionData> adapter() {
        // Parses the response into the CreateCollectionData shape.
        return new GraphqlDataAdapter<>(CreateCollectionData.class);
    }
    
    @Override
    public String document() {
        return DOCUMENT;
    }
    
    /**
     * Two mutations built from equal profileId and title strings compare equal, which agrees with
     * hashCode below.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateCollectionMutation)) {
            return false;
        }
        CreateCollectionMutation mutation = (CreateCollectionMutation) other;
        if (!Intrinsics.areEqual(profileId, mutation.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, mutation.title)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // The result is 31 * profileId.hashCode() + title.hashCode(); for example, hashes 2 and 5
        // give 67. Overflow wraps silently in int arithmetic.
        int result = profileId.hashCode() * 31;
        return title.hashCode() + result;
    }
    
    @Override
    public String id() {
        // Every instance returns the same constant, whatever its variables.
        return "cce3d771956abd1924068b0111c2e15d5a050518e860569a639c0b8520bd42f7";
    }
    
    @Override
    public String name() {
        return "CreateCollection";
    }
    
    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GraphqlOperationsKt.writeVariable(jsonWriter, "profileId", profileId);
        GraphqlOperationsKt.writeVariable(jsonWriter, "title", title);
    }

    @Override
    public final CompiledField rootField() {
        return GraphqlOperationsKt.rootFieldOf("Mutation");
    }

    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CreateCollectionMutation(profileId=");
        sb.append(this.profileId);
        sb.append(", title=");
        return sb.append(title).append(")").toString();
    }
}
