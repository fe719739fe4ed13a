/*
 * Describes one GraphQL mutation for the Apollo client: it carries two variables, supplies the
 * operation text, id, name and root field, and writes the variables when a request is built. The
 * response is decoded by a GraphqlDataAdapter bound to CreateResourceItemData. equals, hashCode
 * and toString all cover both variables, so two instances with equal inputs can be used
 * interchangeably as keys.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class CreateResourceItemMutation implements Mutation<CreateResourceItemData> {
  /**
   * Full operation text: both variables go into one input object, and the created item is selected
   * through the ServerItem fragment, which spreads the other fragments. Every fragment spread here
   * must also be defined in this same string for the document to be valid GraphQL.
   */
  public static final String DOCUMENT = "mutation CreateResourceItem($resourceData: ResourceInput, $position: PositionInput!) { createResourceItem(input: { resourceData: $resourceData position: $position } ) { payload { item { __typename ...ServerItem } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment ServerProfile on Person { __typename ...Creator bio avatarImage { __typename ...ServerImage } followerInfo { userIsFollowing } }  fragment LinkItem on Content { __typename ... on Link { title description url domain favicon image { __typename ...ServerImage } entity { id type } } }  fragment ImageItem on Content { __typename ... on Image { caption description image { __typename ...ServerImage } imageId } }  fragment FileItem on Content { __typename ... on File { url title description image { __typename ...ServerImage } } }  fragment TextItem on Content { __typename ... on Text { deltas renderedHTML textOnly } }  fragment VideoItem on Content { __typename ... on Video { id title reactionCount { reactionType count } userReactionForNode { id reactionType dateAdded } createdTime description mediaId contentType creator { name id } details { __typename ... on VideoData { thumbnail url captions { url lang label } } } } }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerItem on Content { __typename id createdTime creator { __typename ...ServerProfile } ...LinkItem ...ImageItem ...FileItem ...TextItem ...VideoItem reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } }";
  /**
   * Typed as Apollo's Optional so it can be left out of the request; the constructor here only
   * ever stores a Present one.
   */
  public final com.apollographql.apollo3.api.Optional resourceData;
  /**
   * Bound to $position, which the document declares non-null, so it must always carry a value.
   */
  public final CollectionInput position;
  public CreateResourceItemMutation(com.apollographql.apollo3.api.Optional.Present resourceData, CollectionInput position) {
    this.resourceData = resourceData;
    this.position = position;
  }

  @Override
  public final Adapter<CreateResourceItemData> adapter() {
    // A new adapter is made on every call, tied to CreateResourceItemData as the type of the
    // parsed response.
    return new GraphqlDataAdapter<>(CreateResourceItemData.class);
  }

  @Override
  public final String id() {
    // Constant operation id; it has to stay paired with DOCUMENT, since Apollo can send the id in
    // place of the text.
    return "d4fd2ce3d042d3484416149e55b5279c26a71632f9c44e7d9713bdd027ade250";
  }

  @Override
  public final String document() {
    return DOCUMENT;
  }

  @Override
  public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
    // A null customScalarAdapters is rejected before any variable is written.
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // resourceData is written only when it is Present; an Absent one leaves the field out, while
    // position is always written.
    GraphqlOperationsKt.writeVariable(writer, "resourceData", this.resourceData);
    GraphqlOperationsKt.writeVariable(writer, "position", this.position);
  }

  @Override
  public final CompiledField rootField() {
    // The root field is built from the name of the Mutation root type.
    return GraphqlOperationsKt.rootFieldOf("Mutation");
  }

  @Override
  public final String name() {
    // Must match the operation name inside DOCUMENT.
    return "CreateResourceItem";
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CreateResourceItemMutation)) {
      return false;
    }
    CreateResourceItemMutation other2 = (CreateResourceItemMutation)other;
    if (!Intrinsics.areEqual(this.resourceData, other2.resourceData)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.position, other2.position)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields must be non-null here; for example, a resourceData hash of 2 and a position hash
    // of 5 give 2 * 31 + 5 = 67.
    return this.position.hashCode() + (this.resourceData.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "CreateResourceItemMutation(resourceData=" + this.resourceData + ", position=" + this.position + ")";
  }
}
