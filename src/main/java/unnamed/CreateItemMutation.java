/*
 * Defines the Apollo GraphQL mutation that creates an item under a parent id. It carries the
 * variables, the full query text with every fragment it uses, and a fixed operation id, and it
 * writes the variables to JSON. Responses are read into CreateItemData by a GraphqlDataAdapter.
 * The five optional inputs are Apollo Optionals, so absent ones are left out of the request.
 * Equality, hashing and toString all cover the same eight variables.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class CreateItemMutation implements Mutation<CreateItemData> {
    /**
     * Query text sent to the server. The selection under createItem.item, expanded through the
     * ServerItem fragment and its nested fragments, decides which fields CreateItemData can
     * receive. The variable names here must match the JSON keys written in serializeVariables,
     * including copyFromID.
     */
    public static final String DOCUMENT = "mutation CreateItem($parent: ID!, $content: String!, $type: ItemType!, $title: String, $description: String, $primaryImageUri: String, $scrapeOverride: String, $copyFromID: ID) { createItem(input: { parent: $parent content: $content type: $type title: $title description: $description primaryImageUri: $primaryImageUri scrapeOverride: $scrapeOverride copyFromID: $copyFromID } ) { item { __typename ...ServerItem } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment ServerProfile on Person { __typename ...Creator bio avatarImage { __typename ...ServerImage } followerInfo { userIsFollowing } }  fragment LinkItem on Content { __typename ... on Link { title description url domain favicon image { __typename ...ServerImage } entity { id type } } }  fragment ImageItem on Content { __typename ... on Image { caption description image { __typename ...ServerImage } imageId } }  fragment FileItem on Content { __typename ... on File { url title description image { __typename ...ServerImage } } }  fragment TextItem on Content { __typename ... on Text { deltas renderedHTML textOnly } }  fragment VideoItem on Content { __typename ... on Video { id title reactionCount { reactionType count } userReactionForNode { id reactionType dateAdded } createdTime description mediaId contentType creator { name id } details { __typename ... on VideoData { thumbnail url captions { url lang label } } } } }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerItem on Content { __typename id createdTime creator { __typename ...ServerProfile } ...LinkItem ...ImageItem ...FileItem ...TextItem ...VideoItem reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } }";

    /**
     * Required parent id, always sent as the parent variable.
     */
    public final String parent;
    public final String content;
    public final ItemType type;
    /**
     * Each optional input is either Present with a value or Absent. Absent inputs are not written
     * as variables.
     */
    public final com.apollographql.apollo3.api.Optional title;
    public final com.apollographql.apollo3.api.Optional description;
    public final com.apollographql.apollo3.api.Optional primaryImageUri;
    public final com.apollographql.apollo3.api.Optional scrapeOverride;
    public final com.apollographql.apollo3.api.Optional copyFromId;

    /**
     * Bits 0x08, 0x10, 0x20, 0x40 and 0x80 of defaults replace title, description,
     * primaryImageUri, scrapeOverride and copyFromId with Absent, whatever was passed for them.
     * Example: defaults 0x18 makes title and description Absent and keeps the other three as
     * passed. No bit affects parent, content or type.
     */
    public CreateItemMutation(String parent, String content, ItemType type, com.apollographql.apollo3.api.Optional.Present title, com.apollographql.apollo3.api.Optional.Present description, com.apollographql.apollo3.api.Optional.Present primaryImageUri, com.apollographql.apollo3.api.Optional.Present scrapeOverride, com.apollographql.apollo3.api.Optional.Present copyFromId, int defaults) {
        com.apollographql.apollo3.api.Optional titleValue = (defaults & 8) != 0 ? com.apollographql.apollo3.api.Optional.Absent.INSTANCE : title;
        com.apollographql.apollo3.api.Optional descriptionValue = (defaults & 0x10) != 0 ? com.apollographql.apollo3.api.Optional.Absent.INSTANCE : description;
        com.apollographql.apollo3.api.Optional primaryImageUriValue = (defaults & 0x20) != 0 ? com.apollographql.apollo3.api.Optional.Absent.INSTANCE : primaryImageUri;
        com.apollographql.apollo3.api.Optional scrapeOverrideValue = (defaults & 0x40) != 0 ? com.apollographql.apollo3.api.Optional.Absent.INSTANCE : scrapeOverride;
        com.apollographql.apollo3.api.Optional copyFromIdValue = (defaults & 0x80) != 0 ? com.apollographql.apollo3.api.Optional.Absent.INSTANCE : copyFromId;
        // The checks run on the values after substitution. A null optional argument is therefore
        // accepted when its defaults bit is set, because it has already been replaced with Absent.
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(titleValue, "title");
        Intrinsics.checkNotNullParameter(descriptionValue, "description");
        Intrinsics.checkNotNullParameter(primaryImageUriValue, "primaryImageUri");
        Intrinsics.checkNotNullParameter(scrapeOverrideValue, "scrapeOverride");
        Intrinsics.checkNotNullParameter(copyFromIdValue, "copyFromID");
        this.parent = parent;
        this.content = content;
        this.type = type;
        this.title = titleValue;
        this.description = descriptionValue;
        this.primaryImageUri = primaryImageUriValue;
        this.scrapeOverride = scrapeOverrideValue;
        this.copyFromId = copyFromIdValue;
    }

    @Override
    public final Adapter<CreateItemData> adapter() {
        // Builds a new adapter bound to CreateItemData on every call.
        return new GraphqlDataAdapter<>(CreateItemData.class);
    }

    @Override
    public final String id() {
        // Fixed identifier Apollo can send in place of the document text, for example for
        // persisted queries. It is a constant, so editing DOCUMENT does not change it.
        return "8e77327a4db294e3fcf62c1134deb5959415523d435845ab6a969ce318a0cbc1";
    }

    @Override
    public final String document() {
        // The short operation name comes from name().
        return DOCUMENT;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Parent, content and type are always written; each optional field only when Present. The
        // JSON key of copyFromId is copyFromID.
        GraphqlOperationsKt.writeVariable(jsonWriter, "parent", this.parent);
        GraphqlOperationsKt.writeVariable(jsonWriter, "content", this.content);
        GraphqlOperationsKt.writeVariable(jsonWriter, "type", this.type);
        GraphqlOperationsKt.writeVariable(jsonWriter, "title", this.title);
        // Keys are written in the order of these calls.
        GraphqlOperationsKt.writeVariable(jsonWriter, "description", this.description);
        GraphqlOperationsKt.writeVariable(jsonWriter, "primaryImageUri", this.primaryImageUri);
        GraphqlOperationsKt.writeVariable(jsonWriter, "scrapeOverride", this.scrapeOverride);
        GraphqlOperationsKt.writeVariable(jsonWriter, "copyFromID", this.copyFromId);
    }

    @Override
    public final CompiledField rootField() {
        // Root field descriptor for the Mutation root type.
        return GraphqlOperationsKt.rootFieldOf("Mutation");
    }


    @Override
    public final String name() {
        // Matches the operation name in DOCUMENT, "mutation CreateItem".
        return "CreateItem";
    }

    /**
     * Compares all eight variables. type is compared by reference and the rest with areEqual,
     * which also treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateItemMutation)) {
            return false;
        }
        CreateItemMutation createItemMutation = (CreateItemMutation) other;
        return Intrinsics.areEqual(this.parent, createItemMutation.parent) && Intrinsics.areEqual(this.content, createItemMutation.content) && this.type == createItemMutation.type && Intrinsics.areEqual(this.title, createItemMutation.title) && Intrinsics.areEqual(this.description, createItemMutation.description) && Intrinsics.areEqual(this.primaryImageUri, createItemMutation.primaryImageUri) && Intrinsics.areEqual(this.scrapeOverride, createItemMutation.scrapeOverride) && Intrinsics.areEqual(this.copyFromId, createItemMutation.copyFromId);
    }

    /**
     * Folds the eight field hashes in declaration order, multiplying by 31 between steps:
     * ((parent·31 + content)·31 + type)·31 and so on, ending with + copyFromId. Each field's
     * hashCode is called directly.
     */
    public final int hashCode() {
        int parentHash = this.parent.hashCode() * 31;
        int contentHash = (this.content.hashCode() + parentHash) * 31;
        int typeHash = (this.type.hashCode() + contentHash) * 31;
        int titleHash = (this.title.hashCode() + typeHash) * 31;
        int descriptionHash = (this.description.hashCode() + titleHash) * 31;
        int imageHash = (this.primaryImageUri.hashCode() + descriptionHash) * 31;
        int scrapeHash = (this.scrapeOverride.hashCode() + imageHash) * 31;
        return this.copyFromId.hashCode() + scrapeHash;
    }

    /**
     * Prints the last field as copyFromID, the same spelling as its JSON key.
     */
    public final String toString() {
        return "CreateItemMutation(parent=" + this.parent + ", content=" + this.content + ", type=" + this.type + ", title=" + this.title + ", description=" + this.description + ", primaryImageUri=" + this.primaryImageUri + ", scrapeOverride=" + this.scrapeOverride + ", copyFromID=" + this.copyFromId + ")";
    }
}
