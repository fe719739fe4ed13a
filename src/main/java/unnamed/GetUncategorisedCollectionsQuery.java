/*
 * Apollo GraphQL query that fetches one page of a profile's uncategorised collections. The
 * constructor holds the three operation variables, and serializeVariables writes them into the
 * request. document supplies the operation text with its fragments, and adapter turns the response
 * into UncategorisedCollectionsData. equals, hashCode and toString all use the three variables, so
 * two queries for the same profile, page size and cursor compare equal.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class GetUncategorisedCollectionsQuery implements Query<UncategorisedCollectionsData> {
    /**
     * pageSize and cursor feed the first and after arguments. pageInfo returns hasNextPage and
     * endCursor next to the edges, so a caller pages by sending endCursor back as cursor. Each
     * node is spread through the ServerCollection fragment, which pulls in the image, creator,
     * permission and reaction fragments defined after it.
     */
    public static final String COMPANION = "query GetUncategorisedCollections($profileId: ID!, $pageSize: Int, $cursor: String) { uncategorisedCollections(profileId: $profileId, first: $pageSize, after: $cursor) { pageInfo { hasNextPage endCursor } edges { cursor node { __typename ...ServerCollection } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment CollectionPermissions on CollectionPermissions { canCopyCollection canLeaveCollection canInviteContributors canEditCollectionDetails canDeleteCollection canAddChildren canEditAllItems }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerCollection on Collection { id hostProfile { __typename ...Creator } backgroundImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImageModeEnum title description children { pageInfo { totalCount } } columns(pagination: { pageSize: 0 } ) { pageInfo { totalCount } } visibilityEnum creator { __typename ...Creator } permissions { __typename ...CollectionPermissions } layoutEnum createdTime updatedTime viewCount copyAllowed reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } copiedFrom { id title } }";
    public final String profileId;
    /**
     * The Optional wrapper lets a variable be left out of the request instead of being sent as
     * null.
     */
    public final com.apollographql.apollo3.api.Optional pageSize;
    public final com.apollographql.apollo3.api.Optional cursor;
    public GetUncategorisedCollectionsQuery(String profileId, com.apollographql.apollo3.api.Optional pageSize, com.apollographql.apollo3.api.Optional cursor) {
        // Only profileId is null-checked; hashCode dereferences pageSize and cursor, so they must
        // be non-null Optionals.
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        this.profileId = profileId;
        this.pageSize = pageSize;
        this.cursor = cursor;
    }

    @Override
    public final Adapter<UncategorisedCollectionsData> adapter() {
        return new GraphqlDataAdapter<>(UncategorisedCollectionsData.class);
    }

    @Override
    public final String document() {
        return COMPANION;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetUncategorisedCollectionsQuery)) {
            return false;
        }
        GetUncategorisedCollectionsQuery getUncategorisedCollectionsQuery = (GetUncategorisedCollectionsQuery) other;
        return Intrinsics.areEqual(this.profileId, getUncategorisedCollectionsQuery.profileId) && Intrinsics.areEqual(this.pageSize, getUncategorisedCollectionsQuery.pageSize) && Intrinsics.areEqual(this.cursor, getUncategorisedCollectionsQuery.cursor);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: profileId hash 1, pageSize hash 2 and cursor hash 3
        // give (1 * 31 + 2) * 31 + 3 = 1026.
        return this.cursor.hashCode() + (this.pageSize.hashCode() + this.profileId.hashCode() * 31) * 31;
    }

    @Override
    public final String name() {
        return "GetUncategorisedCollections";
    }

    @Override
    public final String id() {
        // Fixed operation identifier, returned unchanged on every call.
        return "73f8f712920c6be9ec1231297faeb1088d3f772b4699cd7cec3331f75117e448";
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GraphqlOperationsKt.writeVariable(writer, "profileId", this.profileId);
        GraphqlOperationsKt.writeVariable(writer, "pageSize", this.pageSize);
        GraphqlOperationsKt.writeVariable(writer, "cursor", this.cursor);
    }

    @Override
    public final CompiledField rootField() {
        // The operation's root is the Query type.
        return GraphqlOperationsKt.rootFieldOf("Query");
    }


    @Override
    public final String toString() {
        return "GetUncategorisedCollectionsQuery(profileId=" + this.profileId + ", pageSize=" + this.pageSize + ", cursor=" + this.cursor + ")";
    }
}
