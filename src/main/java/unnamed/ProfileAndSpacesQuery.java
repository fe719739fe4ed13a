/*
 * GraphQL query for Apollo that fetches the current user's profile, allowed features, avatar,
 * flags and the first page of spaces. The document text, operation id and name are fixed, and the
 * query has no variables. GraphqlDataAdapter parses results into ProfileAndSpacesData. Equality
 * and hashing depend only on the class, so all instances are interchangeable.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAndSpacesQuery implements Query<ProfileAndSpacesData> {
    @Override
    public final Adapter<ProfileAndSpacesData> adapter() {
        return new GraphqlDataAdapter<>(ProfileAndSpacesData.class);
    }

    @Override
    public final String id() {
        // Fixed operation id returned alongside the document. If the server resolves operations by
        // id, this must be changed together with the query text.
        return "6838e7c9310af8e26848e38843c0a0a9b40feab9bc9d987263d00e977fa0156f";
    }

    @Override
    public final String document() {
        // The query text is followed by its fragments. allSpaces is called with an empty input
        // object, and selections that use fragment spreads also request __typename.
        return "query ProfileAndSpaces { me { id name handle isStudent isEducator isPaid bookmarksCollection { id } allowedFeatures { __typename ...AllowedFeatures } avatarImage { id getImageByWidth { uri width height } blurHash } flags { key value } allSpaces(input: {  } ) { pageInfo { hasNextPage endCursor } edges { node { __typename ...ServerSpace } } } } }  fragment AllowedFeatures on AllowedFeatures { ownProfileCuration editOwnProfile following followers collectionVisibility search imageIntegration videoIntegration youtubeIntegration bookmarks socialLinks socialMediaSharing setHandle }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment SpacePermissions on SpacePermission { role { managedRoleId } canEditSpace canDeleteSpace canLeaveSpace canViewBookmarks }  fragment ServerSpace on Space { id handle title bookmarksCollection { id } spaceToken avatarImage { __typename ...ServerImage } userPermissions { __typename ...SpacePermissions } }";
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // There are no variables, so only the adapters argument is null-checked and nothing is
        // written.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final CompiledField rootField() {
        // The root field is built for the Query type.
        return GraphqlOperationsKt.rootFieldOf("Query");
    }


    @Override
    public final String name() {
        return "ProfileAndSpaces";
    }

    @Override
    public final boolean equals(Object o) {
        // Any two instances are equal, because the query carries no state. The exact class check
        // rejects every other type and null.
        return o != null && o.getClass() == ProfileAndSpacesQuery.class;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the Kotlin class object, which keeps it consistent with class-only
        // equality.
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileAndSpacesQuery.class).hashCode();
    }
}
