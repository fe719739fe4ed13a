/*
 * Describes one GraphQL query that fetches the current user and one page of their invited
 * collections, with each collection expanded through nested fragments. The only variable is an
 * optional cursor passed as the after argument. The response's hasNextPage flag and each edge's
 * cursor give the values for the next request. The client reads the document, id, name and root
 * field from here, writes variables through serializeVariables and parses results with the
 * adapter.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class GroupCollectionsQuery implements Query<GroupCollectionsData> {
   /**
    * Full query text with every fragment it spreads appended after it; the columns selection asks
    * for a page size of 0 and selects only totalCount.
    */
   public static final String DOCUMENT = "query GroupCollections($cursor: String) { me { id name invitedCollections(after: $cursor) { pageInfo { hasNextPage } edges { cursor node { __typename ...ServerCollection } } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment CollectionPermissions on CollectionPermissions { canCopyCollection canLeaveCollection canInviteContributors canEditCollectionDetails canDeleteCollection canAddChildren canEditAllItems }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerCollection on Collection { id hostProfile { __typename ...Creator } backgroundImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImageModeEnum title description children { pageInfo { totalCount } } columns(pagination: { pageSize: 0 } ) { pageInfo { totalCount } } visibilityEnum creator { __typename ...Creator } permissions { __typename ...CollectionPermissions } layoutEnum createdTime updatedTime viewCount copyAllowed reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } copiedFrom { id title } }";
   /**
    * An Apollo Optional, so an absent cursor and a present null cursor are distinct values; equals
    * and hashCode depend only on this field.
    */
   public final com.apollographql.apollo3.api.Optional cursor;
   public GroupCollectionsQuery(com.apollographql.apollo3.api.Optional cursor) {
      this.cursor = cursor;
   }

   @Override
   public Adapter<GroupCollectionsData> adapter() {
      // A new adapter is built on each call, tied to GroupCollectionsData.
      return new GraphqlDataAdapter<>(GroupCollectionsData.class);
   }

   @Override
   public String id() {
      // The same fixed identifier for every instance, whatever the cursor.
      return "a5c734e27699c67c9857d5aa745015cad46758c3d04fe70244b7bfeb0796751d";
   }

   @Override
   public String document() {
      // Every instance returns the same text.
      return DOCUMENT;
   }

   @Override
   public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
      // Only the adapters argument is checked; writer is passed straight through.
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // only a present cursor is written
      GraphqlOperationsKt.writeVariable(writer, "cursor", this.cursor);
   }

    @Override
    public final CompiledField rootField() {
        // Roots the compiled selection at the Query type.
        return GraphqlOperationsKt.rootFieldOf("Query");
    }


   @Override
   public String name() {
      return "GroupCollections";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupCollectionsQuery)) {
         return false;
      } else {
         GroupCollectionsQuery query = (GroupCollectionsQuery)other;
         // Two queries are equal exactly when their cursors are equal.
         return !Intrinsics.areEqual(this.cursor, query.cursor) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Consistent with equals because both use only the cursor.
      return this.cursor.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("GroupCollectionsQuery(cursor=");
      builder.append(this.cursor);
      builder.append(')');
      return builder.toString();
   }
}
