/*
 * Describes the CreateSpace GraphQL mutation for the Apollo client: the document text, a fixed
 * operation id, the operation name and a response adapter for CreateSpaceData. serializeVariables
 * writes the title and the optional image URL as variables, and equals and hashCode use both
 * fields so identical requests compare equal.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSpaceMutation implements Mutation<CreateSpaceData> {
    /**
     * Creates a space from the title and optional primary image URI, then selects the new space
     * through the ServerSpace fragment, which pulls in the avatar image, crop parameter and
     * permission fragments.
     */
    public static final String DOCUMENT = "mutation CreateSpace($title: String!, $imageUrl: String) { createSpace(input: { title: $title primaryImageResourceURI: $imageUrl } ) { space { __typename ...ServerSpace } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment SpacePermissions on SpacePermission { role { managedRoleId } canEditSpace canDeleteSpace canLeaveSpace canViewBookmarks }  fragment ServerSpace on Space { id handle title bookmarksCollection { id } spaceToken avatarImage { __typename ...ServerImage } userPermissions { __typename ...SpacePermissions } }";
    public final String title;
    public final com.apollographql.apollo3.api.Optional imageUrl;

    public CreateSpaceMutation(String title, com.apollographql.apollo3.api.Optional imageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public Adapter<CreateSpaceData> adapter() {
        // Each call builds a new adapter that parses the response into CreateSpaceData.
        return new GraphqlDataAdapter<>(CreateSpaceData.class);
    }

    public String id() {
        return "829345784d3a5660139d3f1dc6b4926923749827b0e17846ad438395768b09cb";
    }

    public String document() {
        return DOCUMENT;
    }

    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The title is required and is written as a plain string variable.
        GraphqlOperationsKt.writeVariable(writer, "title", this.title);
        // imageUrl is only written when a value is present
        GraphqlOperationsKt.writeVariable(writer, "imageUrl", this.imageUrl);

    }

    public String name() {
        return "CreateSpace";
    }

    @Override
    public final CompiledField rootField() {
        // The root field is the schema's Mutation type, matching the mutation keyword in DOCUMENT.
        return GraphqlOperationsKt.rootFieldOf("Mutation");
    }


    public String toString() {
        return "CreateSpaceMutation(title=" + this.title + ", imageUrl=" + this.imageUrl + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateSpaceMutation)) {
            return false;
        } else {
            CreateSpaceMutation mutation = (CreateSpaceMutation)other;
            if (!Intrinsics.areEqual(this.title, mutation.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageUrl, mutation.imageUrl);
            }
        }
    }

    public int hashCode() {
        int titleHash = this.title.hashCode();
        // Combines both field hashes with the usual 31 multiplier, consistent with equals, which
        // compares the same two fields.
        return titleHash * 31 + this.imageUrl.hashCode();
    }

}
