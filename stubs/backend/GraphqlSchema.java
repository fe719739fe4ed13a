// Stand-in for the app backend's GraphQL schema and its resolvers. The schema follows the
// documents and fragments that the app's operation classes send (ServerCollection, ServerItem,
// ServerSpace, ServerProfilePage ...); every resolver reads or changes the Store.
package backend;

import backend.Graphql.Ctx;
import backend.Graphql.GqlError;
import backend.Store.Node;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

final class GraphqlSchema {

    static final String SDL = """
            scalar DateTime
            scalar JSON

            interface Node { id: ID! }

            type Query {
              me: Person
              node(id: ID!): Node
              "Who reacted to an item or collection (of one kind of reaction, when given), oldest first."
              reactions(nodeId: ID!, reactionType: ReactionType, first: Int, after: String): ReactionConnection
              getProfileById(id: ID): ProfilePage
              getProfileByHandle(handle: String!): ProfilePage
              profiles(userId: ID!): [ProfilePage!]!
              handleAvailable(handle: String!): Boolean!
              getCollectionById(id: ID): Collection
              getCollectionByUrl(url: String!): Collection
              collectionUrl(url: String!, id: ID!): ShareUrl
              collections(id: Int!, profileId: ID): CollectionConnection!
              "A profile's collections that no section of it holds (the viewer's own profile when none is named)."
              uncategorisedCollections(profileId: ID, query: String, first: Int, after: String): CollectionConnection!
              getSpaceById(id: ID!): SpaceLookup
              getContentById(id: ID!): ItemResult
              itemDetails(id: ID!, channelId: String, cursor: String, scroller: String): ItemResult
              ownerItem(id: ID!, channelId: String, cursor: String, scroller: String): ItemResult
              itemsPage(beforeId: ID!, limit: Int, channelIds: String): ItemPageResult
              collectionItems(id: ID!, channelId: String, cursor: Int): ItemPageResult
              hasResults(channelIds: [IdInput!]!, collection: PositionInput!): HasResultsResult
              suggestions(id: ID!, urls: String): SuggestionsResult
              allowedTags(id: ID!, tags: String): StringValue
              tagSuggestions(searchText: String!, collectionIds: [ID!]!): TagSuggestions
              getSearchKey: SearchKey
              searchCollections(spaceId: ID, query: String, pageSize: Int, sort: SortOrder, mine: Boolean, after: String): SearchCollectionsResult
              shareUrl(collectionId: ID!, telsaviaUrl: String, collectionFirst: Boolean, isPublic: Boolean): ShareUrl
              sharedData(spaceId: ID!): SharedData
              unpublishSpace(spaceId: ID!): SpaceOwner
              getBadgeById(id: ID!): Badge
              checkCollectionRole(collectionId: ID!, userId: ID!, role: RoleEnum): Boolean!
              version(version: String!, os: String): StringValue
              app(version: String!, os: String): AppInfo
              urlMetadata(url: String!, bearerToken: String): UrlMetadata
              validateUrl(url: String!): StringValue
              redirectUrl(args: String!, searchString: String!): RedirectResult
            }

            type Mutation {
              createCollection(input: CreateCollectionInput!): CreateCollectionPayload
              updateCollection(input: UpdateCollectionInput!): Collection
              updateCollectionTitle(input: UpdateCollectionTitleInput!): CollectionPayload
              deleteCollection(input: IdInput, id: ID): DeleteCollectionPayload
              copyCollection(input: CopyCollectionInput!): CollectionPayload
              leaveCollection(input: IdInput!): IdPayload
              transferCollectionOwnership(input: TransferCollectionOwnershipInput!): TransferCollectionOwnershipPayload
              uninviteUserFromCollection(id: String!, profileId: String, email: String): IdPayload
              inviteToCollection(input: InviteToCollectionInput!): Collection
              inviteUsers(profileId: ID!, items: [ListItemInput!]!): [Person]
              createCollectionInviteCode(input: InviteCodeInput!): InviteCode
              joinWithCode(input: JoinWithCodeInput!): JoinPayload
              createColumn(input: CreateColumnInput!): Column
              updateColumn(input: UpdateColumnInput!): Column
              deleteColumn(input: IdInput!): IdPayload
              "Puts a column just after another of its collection's (first when afterId is null)."
              reorderColumnWithinCollection(input: ReorderColumnInput!): Column
              createItem(input: CreateItemInput!): ItemPayload
              createResourceItem(input: CreateResourceItemInput!): ResourceItemPayload
              editResourceItem(input: EditResourceItemInput!): ResourceItemPayload
              createRichTextNode(input: CreateRichTextNodeInput!): RichTextNodePayload
              updateRichTextNode(input: UpdateRichTextNodeInput!): Content
              updateLinkOrFileContent(input: UpdateLinkOrFileContentInput!): Content
              updateImageContent(input: UpdateImageContentInput!): Content
              moveItem(input: MoveItemInput!): Content
              deleteItem(input: DeleteItemInput, id: ID, collectionId: ID): IdPayload
              addReaction(input: ReactionInput, nodeId: ID, reactionType: ReactionType): Reaction
              deleteReaction(input: ReactionInput, nodeId: ID, reactionType: ReactionType): DeleteReactionPayload
              uploadImage(input: UploadImageInput!): EmbeddedImage
              "A GIF picked in the Giphy picker (its Media as JSON: id, url) saved as an image: uploadGif for a replacement image, submitMedia for an item."
              uploadGif(media: String!): EmbeddedImage
              submitMedia(media: String!): EmbeddedImage
              cropImage(input: CropImageInput, id: ID, left: Int, top: Int, right: Int, bottom: Int): EmbeddedImage
              createSpace(input: CreateSpaceInput!): SpacePayload
              createProfile(input: CreateProfileInput!): ProfilePage
              updateProfile(input: UpdateProfileInput!): ProfilePage
              deleteSpace(input: IdInput!): IdPayload
              follow(input: FollowInput!): IdPayload
              unfollow(input: FollowInput!): IdPayload
              createProfileSection(input: CreateProfileSectionInput!): ProfileSection
              updateProfileSection(input: UpdateProfileSectionInput!): ProfileSection
              deleteProfileSection(input: IdInput!): EventPayload
              setBooleanSetting(symbolId: ID!, legacy: String, nodeId: Boolean): StringValue
              submitFormField(sourceId: ID!, key: String, id: String, legacy: Boolean): StringValue
              addMobilePushSubscription(input: PushSubscriptionInput!): IdPayload
              removeMobilePushSubscription(input: PushSubscriptionInput!): IdPayload
            }

            enum Visibility { PUBLIC PRIVATE UNLISTED }
            enum VisibilityInput { PUBLIC PRIVATE UNLISTED }
            enum LayoutType { LIST GRID COMPACT MASONRY COLUMN }
            enum CoverImageMode { FULL HALF NONE }
            enum CoverSize { FULL HALF NONE }
            enum RoleEnum { OWNER ADMIN CONTRIBUTOR PARTICIPANT COLLECTION_ADMIN COLLECTION_CONTRIBUTOR }
            enum ReactionType { LIKE LOVE CLAP WOW EPIC }
            enum ImageType { IMAGE GIF UNSPLASH GIPHY CANVA COLOR }
            "What an item is made as: NOTE and TEXT make Text, IMAGE Image, VIDEO Video, FILE File, the others Link."
            enum ItemType { LINK FILE IMAGE TEXT NOTE VIDEO AUDIO YOUTUBE VIMEO TWITTER COLLECTION PLACEHOLDER ERROR UPDATE UNKNOWN }
            enum SortOrder { CREATED UPDATED TITLE NAME POSITION RECENT }

            type PageInfo { hasNextPage: Boolean! hasPreviousPage: Boolean! startCursor: String endCursor: String totalCount: Int! partialCount: Int! }

            type ImageSrcSetEntry { uri: String! width: Int height: Int }
            type CropImageParameters { top: Int left: Int bottom: Int right: Int }
            type EmbeddedImage implements Node {
              id: ID!
              imageType: ImageType
              isDefault: Boolean
              uri: String
              getImageByWidth(width: Int): ImageSrcSetEntry
              extraMeta: String
              cropParams: CropImageParameters
              originalId: ID
              blurHash: String
              canvaId: String
            }

            type KeyValue { key: String! value: String }
            type Badge { key: String! }
            type SocialLink { url: String! }
            type FollowerInfo { userIsFollowing: Boolean! followerCount: Int! followingCount: Int! }
            type AllowedFeatures {
              ownProfileCuration: Boolean editOwnProfile: Boolean following: Boolean followers: Boolean
              collectionVisibility: Boolean search: Boolean imageIntegration: Boolean videoIntegration: Boolean
              twitterIntegration: Boolean youtubeIntegration: Boolean bookmarks: Boolean socialLinks: Boolean
              socialMediaSharing: Boolean setHandle: Boolean
            }

            input SpacesInput { first: Int after: String }
            input PaginationInput { pageSize: Int cursor: String }

            type Person implements Node {
              id: ID!
              name: String
              handle: String
              bio: String
              email: String
              isGuest: Boolean!
              isStudent: Boolean!
              isEducator: Boolean!
              isPaid: Boolean!
              verified: Boolean!
              bookmarksCollection: Collection
              allowedFeatures: AllowedFeatures
              avatarImage: EmbeddedImage
              backgroundImage: EmbeddedImage
              flags: [KeyValue!]!
              followerInfo: FollowerInfo
              allSpaces(input: SpacesInput, first: Int, after: String): SpaceConnection!
              followers(first: Int, after: String): PersonConnection!
              following(first: Int, after: String): PersonConnection!
              invitedCollections(first: Int, after: String): CollectionConnection!
              collections(first: Int, after: String, query: String, sort: SortOrder = UPDATED): CollectionConnection!
            }

            type ManagedRole { managedRoleId: String }
            type SpacePermission { role: ManagedRole canEditSpace: Boolean! canDeleteSpace: Boolean! canLeaveSpace: Boolean! canViewBookmarks: Boolean! }
            type Space implements Node {
              id: ID!
              handle: String
              title: String
              name: String
              bio: String
              bookmarksCollection: Collection
              spaceToken: String
              avatarImage: EmbeddedImage
              backgroundImage: EmbeddedImage
              userPermissions: SpacePermission
              owner: Person
              collections(first: Int, after: String, query: String, sort: SortOrder = UPDATED): CollectionConnection!
            }

            type ProfilePage implements Node {
              id: ID!
              name: String
              handle: String
              bio: String
              avatarImage: EmbeddedImage
              backgroundImage: EmbeddedImage
              followerInfo: FollowerInfo
              followers(first: Int, after: String): PersonConnection!
              following(first: Int, after: String): PersonConnection!
              verified: Boolean!
              badges: [Badge!]!
              socialLinks: [SocialLink!]!
              sections(first: Int, after: String): ProfileSectionConnection!
              publicCollections(first: Int, after: String): CollectionConnection!
            }
            type ProfileSection implements Node {
              id: ID!
              title: String
              position: Int
              children(first: Int, after: String): CollectionConnection!
            }

            type CollectionPermissions {
              canCopyCollection: Boolean! canLeaveCollection: Boolean! canInviteContributors: Boolean!
              canEditCollectionDetails: Boolean! canDeleteCollection: Boolean! canAddChildren: Boolean! canEditAllItems: Boolean!
            }
            type Collection implements Node & Content {
              id: ID!
              hostProfile: Person
              backgroundImage: EmbeddedImage
              coverImage: EmbeddedImage
              coverImageModeEnum: CoverImageMode
              title: String!
              description: String
              "A group's children are its collections; any other collection's are its items."
              children(first: Int, after: String, pagination: PaginationInput, owner: ID): ContentConnection!
              columns(first: Int, after: String, pagination: PaginationInput): ColumnConnection!
              collection: Collection
              column: Column
              position: Int
              visibilityEnum: Visibility!
              visibility: Visibility!
              layout: LayoutType!
              sort: String
              createdAt: String
              updatedAt: String
              isFeatured: Boolean!
              host: Person
              cover: EmbeddedImage
              settings: CollectionSettings
              creator: Person
              permissions: CollectionPermissions
              layoutEnum: LayoutType!
              createdTime: String
              updatedTime: String
              viewCount: Int
              copyAllowed: Boolean
              isGroup: Boolean
              isBookmarks: Boolean
              reactionCount: [ReactionCount]
              userReactionForNode: Reaction
              copiedFrom: Collection
              url: String
              inviteCode: String
              viewerRole: RoleEnum
              contributors(first: Int, after: String): ContributorConnection!
              pendingInvites(first: Int, after: String): PendingInviteConnection!
            }
            type CollectionSettings { permissions: SettingsPermissions }
            type SettingsPermissions {
              canCopy: Boolean! canEnableCopy: Boolean! canLeave: Boolean! canInvite: Boolean! canEdit: Boolean!
              allowAllVisibilityOptions: Boolean! canDelete: Boolean!
            }
            type Column implements Node {
              id: ID!
              title: String
              position: Int
              collection: Collection
              children(first: Int, after: String): ContentConnection!
            }
            type Contributor { id: ID! inviteId: ID! role: RoleEnum person: Person }
            type PendingInvite { id: ID! email: String role: RoleEnum roleEnum: RoleEnum person: Person }

            type ReactionCount { reactionType: ReactionType! count: Int! }
            type Reaction implements Node { id: ID! reactionType: ReactionType! actor: Person dateAdded: String }
            type ReactionEdge { cursor: String! node: Reaction }
            type ReactionConnection { pageInfo: PageInfo! edges: [ReactionEdge] }

            type Entity { id: ID! type: String }
            type RawData { deltas: String }
            type Caption { url: String lang: String label: String }
            type VideoData { thumbnail: String url: String captions: [Caption!]! }
            union VideoDetails = VideoData

            interface Content {
              id: ID!
              createdTime: String
              updatedTime: String
              creator: Person
              collection: Collection
              column: Column
              position: Int
              reactionCount: [ReactionCount]
              userReactionForNode: Reaction
            }
            type Link implements Node & Content {
              id: ID! createdTime: String updatedTime: String creator: Person collection: Collection column: Column position: Int
              reactionCount: [ReactionCount] userReactionForNode: Reaction
              title: String description: String url: String domain: String favicon: String image: EmbeddedImage entity: Entity
            }
            type Image implements Node & Content {
              id: ID! createdTime: String updatedTime: String creator: Person collection: Collection column: Column position: Int
              reactionCount: [ReactionCount] userReactionForNode: Reaction
              caption: String description: String image: EmbeddedImage imageId: ID
            }
            type File implements Node & Content {
              id: ID! createdTime: String updatedTime: String creator: Person collection: Collection column: Column position: Int
              reactionCount: [ReactionCount] userReactionForNode: Reaction
              url: String title: String description: String image: EmbeddedImage
            }
            type Text implements Node & Content {
              id: ID! createdTime: String updatedTime: String creator: Person collection: Collection column: Column position: Int
              reactionCount: [ReactionCount] userReactionForNode: Reaction
              deltas: String renderedHTML: String textOnly: String rawData: RawData
            }
            type Video implements Node & Content {
              id: ID! createdTime: String updatedTime: String creator: Person collection: Collection column: Column position: Int
              reactionCount: [ReactionCount] userReactionForNode: Reaction
              title: String description: String mediaId: ID contentType: String details: VideoDetails
            }

            type PersonEdge { cursor: String! node: Person }
            type PersonConnection { pageInfo: PageInfo! edges: [PersonEdge] }
            type SpaceEdge { cursor: String! node: Space }
            type SpaceConnection { pageInfo: PageInfo! edges: [SpaceEdge] }
            type CollectionEdge { cursor: String! node: Collection }
            type CollectionConnection { pageInfo: PageInfo! edges: [CollectionEdge] }
            type ContentEdge { cursor: String! node: Content }
            type ContentConnection { pageInfo: PageInfo! edges: [ContentEdge] }
            type ColumnEdge { cursor: String! node: Column }
            type ColumnConnection { pageInfo: PageInfo! edges: [ColumnEdge] column: ColumnCount }
            type ColumnCount { count: Int! }
            type ProfileSectionEdge { cursor: String! node: ProfileSection }
            type ProfileSectionConnection { pageInfo: PageInfo! edges: [ProfileSectionEdge] }
            type ContributorEdge { cursor: String! node: Contributor }
            type ContributorConnection { pageInfo: PageInfo! edges: [ContributorEdge] }
            type PendingInviteEdge { cursor: String! node: PendingInvite }
            type PendingInviteConnection { pageInfo: PageInfo! edges: [PendingInviteEdge] }

            type SearchKey { key: String! token: String! expiresAt: String! updatedAt: String! }
            type ShareUrl { url: String }
            type StringValue { value: String }
            type AppInfo { deviceToken: String }
            type UrlMetadata { url: String! title: String description: String image: String imageUrl: String domain: String favicon: String }
            type InviteCode { code: String! url: String! role: RoleEnum! }
            type RedirectResult { title: String }
            type SharedData { items: [String!]! total: Int! }
            type SpaceOwner { userId: ID }
            type Tag { name: String }
            type TagSuggestions { edges: [Tag] }
            type Suggestion { text: String protectedIds: StringValue }
            type SuggestionsResult { suggestion: Suggestion }
            type ResultsSummary { count: Int! }
            type ResultsPayload { summary: ResultsSummary }
            type HasResultsResult { payload: ResultsPayload }
            type ItemResult { item: Content }
            type ItemEntry { node: Content }
            type ItemPageInfo { hasNext: Boolean! cursor: String }
            type ItemPage { items: [ItemEntry] pageInfo: ItemPageInfo! }
            type ItemPageResult { page: ItemPage }
            type SearchCollectionsResult { page: CollectionConnection! }
            type RichText { text: String }
            type ProfileRelation { page: ProfilePage }
            type SpaceDetails {
              id: ID! name: String handle: String description: RichText avatarImage: EmbeddedImage
              userPermissions: SpacePermission profile: ProfileRelation
            }
            type SpaceDetailsHolder { spaceDetails: SpaceDetails }
            type SpaceEntry { details: SpaceDetailsHolder }
            type SpaceLookup { space: SpaceEntry }

            type IdPayload { id: ID }
            type DeleteReactionPayload { id: ID nodeId: ID reactionType: ReactionType }
            type EventPayload { eventId: ID! }
            type CreateCollectionPayload { collection: Collection! actor: Person }
            type CollectionPayload { collection: Collection }
            type DeleteCollectionPayload { id: ID! profileUrl: String }
            type TransferCollectionOwnershipPayload { id: ID! newOwner: ID! }
            type ItemPayload { item: Content }
            type ResourceItemPayload { payload: ItemPayload }
            type RichTextNodePayload { richTextNode: Text }
            type SpacePayload { space: Space }
            type JoinPayload { collection: Collection space: Space role: RoleEnum }

            input IdInput { id: ID! }
            input PositionInput { parent: ID sendToTop: Boolean column: ID after: ID }
            input CollectionOverridesInput { title: String description: String visibility: Visibility layout: LayoutType }
            input CreateCollectionInput { parent: ID! overrides: CollectionOverridesInput position: PositionInput }
            input BackgroundInput { url: String id: ID color: String style: String type: String }
            "uuid, when it names a profile of the viewer's, moves the collection there; isPublic true makes it public."
            input UpdateCollectionInput {
              id: ID! uuid: String title: String description: String layout: LayoutType visibility: VisibilityInput
              isPublic: Boolean coverImageMode: CoverSize coverImage: BackgroundInput backgroundImage: BackgroundInput
              copyAllowed: Boolean isGroup: Boolean
            }
            input UpdateCollectionTitleInput { id: ID! title: String! }
            input CopyCollectionInput { id: ID! parent: ID title: String }
            input TransferCollectionOwnershipInput { id: ID! newOwner: ID! }
            input InviteToCollectionInput { id: ID! emails: [String!] profileIds: [ID!] role: RoleEnum = CONTRIBUTOR }
            "reset makes a new code even when the collection has one."
            input InviteCodeInput { collectionId: ID! reset: Boolean role: RoleEnum = CONTRIBUTOR }
            "A person named by handle (shortcut) or by name."
            input ListItemInput { shortcut: String name: String }
            input BadgeInput { id: ID }
            input CreateProfileInput {
              handle: String! name: String bio: String imageUrl: String badges: [BadgeInput] backgroundUrl: String socialUrl: String
            }
            input ResourceInput { url: String content: String type: ItemType title: String }
            input CreateResourceItemInput { resourceData: ResourceInput position: PositionInput! }
            "id names an item to change, or a collection or column to add a new item to."
            input EditResourceItemInput {
              id: ID! url: String! type: ItemType! title: String channelTitle: String mediaUrl: String attribution: String note: String
            }
            input JoinWithCodeInput { code: String! name: String }
            input CreateColumnInput { collectionId: ID! title: String position: Int }
            input UpdateColumnInput { id: ID! title: String position: Int }
            "Moves a column to just after afterId, or to the front without it."
            input ReorderColumnInput { id: ID! afterId: ID }
            input CreateItemInput {
              parent: ID! content: String! type: ItemType! title: String description: String primaryImageUri: String
              scrapeOverride: String copyFromID: ID column: ID
            }
            input RawDataInput { deltas: String }
            input CreateRichTextNodeInput { position: PositionInput! rawData: RawDataInput }
            input UpdateRichTextNodeInput { id: ID! rawData: RawDataInput }
            input UpdateLinkOrFileContentInput { id: ID! url: String title: String description: String imageResourceUri: String }
            input UpdateImageContentInput { id: ID! imageResourceUri: String caption: String description: String }
            input MoveItemInput { id: ID! parent: ID column: ID position: Int afterId: ID }
            input ReactionInput { nodeId: ID! reactionType: ReactionType = LIKE }
            input DeleteItemInput { id: ID! collectionId: ID }
            input UploadImageInput { url: String! }
            input CropImageInput { id: ID! left: Int! top: Int! right: Int! bottom: Int! }
            input CreateSpaceInput { title: String! handle: String primaryImageResourceURI: String }
            input UpdateProfileInput {
              id: ID! name: String handle: String bio: String avatarImageUri: String backgroundImageUri: String
              socialLinks: [String!] badges: [String!]
            }
            input FollowInput { followedUserId: ID! }
            input CreateProfileSectionInput { profileId: ID! title: String! }
            input UpdateProfileSectionInput { id: ID! title: String position: Int collectionIds: [ID!] }
            input PushSubscriptionInput { deviceToken: String! platform: String }
            """;

    private static final String[] ITEM_TYPES = {"Link", "Image", "File", "Text", "Video"};
    private static final int DEFAULT_PAGE = 50;

    private GraphqlSchema() {
    }

    static Graphql.Schema build(BackendServer server) {
        Graphql.Schema s = new Graphql.Schema(SDL);
        new GraphqlSchema().wire(s, server);
        return s;
    }

    // ---------------------------------------------------------------- helpers

    private static Node node(Object parent) {
        return (Node) parent;
    }

    private static String arg(Map<String, Object> args, String name) {
        Object v = args.get(name);
        return v == null ? null : v.toString();
    }

    /** A mutation's input object; the arguments themselves for mutations that take them one by one. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> input(Map<String, Object> args) {
        Object v = args.get("input");
        return v instanceof Map ? (Map<String, Object>) v : args;
    }

    private static Object time(Node n, String field) {
        return n.has(field) ? Store.iso(n.num(field)) : null;
    }

    /** A page of a list, as a GraphQL connection; cursors are node ids (or positions for other values). */
    static Map<String, Object> connection(List<?> all, Map<String, Object> args) {
        Object first = args.get("first");
        String after = arg(args, "after");
        if (args.get("pagination") instanceof Map<?, ?> p) {
            if (p.get("pageSize") != null) first = p.get("pageSize");
            if (p.get("cursor") != null) after = p.get("cursor").toString();
        }
        if (args.get("input") instanceof Map<?, ?> in) {
            if (in.get("first") != null) first = in.get("first");
            if (in.get("after") != null) after = in.get("after").toString();
        }
        int size = first instanceof Number n ? n.intValue() : DEFAULT_PAGE;
        int start = 0;
        if (after != null && !after.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (after.equals(cursorOf(all.get(i), i))) start = i + 1;
            }
        }
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = start; i < all.size() && edges.size() < size; i++) {
            Map<String, Object> edge = new LinkedHashMap<>();
            edge.put("cursor", cursorOf(all.get(i), i));
            edge.put("node", all.get(i));
            edges.add(edge);
        }
        // Every edge of a page carries the page's end cursor: the app reads the next page's cursor off any edge of it.
        for (Map<String, Object> edge : edges) edge.put("cursor", edges.get(edges.size() - 1).get("cursor"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("hasNextPage", start + edges.size() < all.size());
        info.put("hasPreviousPage", start > 0);
        info.put("startCursor", edges.isEmpty() ? null : edges.get(0).get("cursor"));
        info.put("endCursor", edges.isEmpty() ? null : edges.get(edges.size() - 1).get("cursor"));
        info.put("totalCount", (long) all.size());
        info.put("partialCount", (long) edges.size());
        Map<String, Object> conn = new LinkedHashMap<>();
        conn.put("pageInfo", info);
        conn.put("edges", edges);
        return conn;
    }

    private static String cursorOf(Object value, int index) {
        return value instanceof Node n ? n.id : String.valueOf(index);
    }

    private static String domain(String url) {
        try {
            String host = URI.create(url).getHost();
            return host == null ? null : host.startsWith("www.") ? host.substring(4) : host;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- rules

    private Store store;
    private BackendServer server;

    /** Can the viewer see a collection (its members and its class's always; anyone when it is not private)? */
    private boolean canSee(Node collection, Node viewer) {
        if (collection == null) return false;
        Node space = store.get(collection.str("parent"), "Space");
        return !"PRIVATE".equals(collection.str("visibility")) || store.roleOn(collection, viewer) != null
                || space != null && space.flag("classroom") && store.roleOn(space, viewer) != null;
    }

    private Node visibleCollection(String id, Ctx ctx) {
        Node c = store.get(id, "Collection");
        if (c == null || !canSee(c, ctx.viewer)) throw new GqlError("collection not found: " + id, "NOT_FOUND");
        return c;
    }

    private Node editableCollection(String id, Ctx ctx) {
        Node c = visibleCollection(id, ctx);
        String role = store.roleOn(c, ctx.requireViewer());
        if (!"OWNER".equals(role) && !"ADMIN".equals(role)) throw new GqlError("not allowed to edit this collection", "FORBIDDEN");
        return c;
    }

    /** The collection that new content goes to: the viewer must be allowed to add to it. */
    private Node addableCollection(String id, Ctx ctx) {
        Node target = store.get(id);
        Node c = target != null && target.type.equals("Column") ? store.get(target.str("parent")) : target;
        if (c == null || !c.type.equals("Collection") || !canSee(c, ctx.viewer)) throw new GqlError("collection not found: " + id, "NOT_FOUND");
        if (store.roleOn(c, ctx.requireViewer()) == null) throw new GqlError("not allowed to add to this collection", "FORBIDDEN");
        return c;
    }

    private Node editableItem(String id, Ctx ctx) {
        Node item = store.get(id);
        if (!store.isItem(item)) throw new GqlError("item not found: " + id, "NOT_FOUND");
        Node c = store.get(item.str("parent"));
        String role = store.roleOn(c, ctx.requireViewer());
        boolean own = ctx.viewer.id.equals(item.str("creator"));
        if (!own && !"OWNER".equals(role) && !"ADMIN".equals(role)) throw new GqlError("not allowed to change this item", "FORBIDDEN");
        return item;
    }

    /**
     * Invites people to a collection (an owner's or admin's call): each item names a person by handle or id (shortcut), or by
     * an e-mail address (name); each gets a pending invite as a contributor unless they have a role or an invite already.
     * The invited: the people, or for an unknown address its invite.
     */
    private List<Node> inviteToCollection(String id, List<?> items, Ctx ctx) {
        Node c = editableCollection(id, ctx);
        List<Node> invited = new ArrayList<>();
        for (Object o : items) {
            Map<?, ?> item = (Map<?, ?>) o;
            String email = item.get("name") == null ? null : item.get("name").toString();
            Node person = item.get("shortcut") != null
                    ? Objects.requireNonNullElse(store.profileByHandle(item.get("shortcut").toString()), store.get(item.get("shortcut").toString(), "Person"))
                    : email == null ? null : store.first(n -> n.type.equals("Person") && email.equalsIgnoreCase(n.str("email")));
            if (person == null && (email == null || !email.contains("@"))) continue;
            Node pending = store.first(n -> n.type.equals("PendingInvite") && c.id.equals(n.str("collection"))
                    && (person != null ? person.id.equals(n.str("person")) : email.equalsIgnoreCase(n.str("email"))));
            if (pending == null && (person == null || !c.map("roles").containsKey(person.id))) {
                pending = store.create("PendingInvite").set("collection", c.id).set("email", email).set("role", "CONTRIBUTOR")
                        .set("person", person == null ? null : person.id);
            }
            invited.add(person != null ? person : pending);
        }
        return invited;
    }

    private Node ownProfile(String id, Ctx ctx) {
        Node p = store.profile(id);
        if (p == null) throw new GqlError("profile not found: " + id, "NOT_FOUND");
        String role = (String) p.map("roles").get(ctx.requireViewer().id);
        if (!"OWNER".equals(role) && !"ADMIN".equals(role)) throw new GqlError("not allowed to change this profile", "FORBIDDEN");
        return p;
    }

    private Map<String, Object> permissions(Node c, Node viewer) {
        String role = store.roleOn(c, viewer);
        boolean admin = "OWNER".equals(role) || "ADMIN".equals(role);
        boolean member = role != null;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("canCopyCollection", viewer != null && c.flag("copyAllowed") && (member || !"PRIVATE".equals(c.str("visibility"))));
        p.put("canLeaveCollection", member && !"OWNER".equals(role));
        p.put("canInviteContributors", admin);
        p.put("canEditCollectionDetails", admin);
        p.put("canDeleteCollection", admin && !c.flag("bookmarks"));
        p.put("canAddChildren", member);
        p.put("canEditAllItems", admin);
        return p;
    }

    private List<Map<String, Object>> reactionCounts(Node target) {
        Map<String, Long> counts = new LinkedHashMap<>();
        for (Node r : store.find(n -> n.type.equals("Reaction") && target.id.equals(n.str("node")))) {
            counts.merge(r.str("reactionType"), 1L, Long::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        counts.forEach((k, v) -> out.add(Map.of("reactionType", k, "count", v)));
        return out;
    }

    private Node viewerReaction(Node target, Node viewer) {
        if (viewer == null) return null;
        return store.first(n -> n.type.equals("Reaction") && target.id.equals(n.str("node")) && viewer.id.equals(n.str("actor")));
    }

    private List<Node> sortCollections(List<Node> list, Map<String, Object> args) {
        String query = arg(args, "query");
        List<Node> out = new ArrayList<>();
        for (Node c : list) {
            if (query == null || query.isEmpty() || matches(c, query)) out.add(c);
        }
        String sort = arg(args, "sort");
        if ("TITLE".equals(sort)) {
            out.sort((a, b) -> a.str("title").compareToIgnoreCase(b.str("title")));
        } else if ("CREATED".equals(sort)) {
            out.sort((a, b) -> Long.compare(b.num("createdTime"), a.num("createdTime")));
        } else if ("UPDATED".equals(sort)) {
            out.sort((a, b) -> Long.compare(b.num("updatedTime"), a.num("updatedTime")));
        }
        return out;
    }

    static boolean matches(Node n, String query) {
        String q = query.toLowerCase(Locale.ROOT);
        for (String f : List.of("title", "description", "name", "handle", "bio")) {
            String v = n.str(f);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(q)) return true;
        }
        return false;
    }

    /** A picked GIF's Media JSON ({"id", "url"}) saved as a GIPHY image with the bytes at its url. */
    private Node giphyImage(String media, Ctx ctx) {
        ctx.requireViewer();
        com.google.gson.JsonObject json;
        try {
            json = com.google.gson.JsonParser.parseString(media).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new GqlError("media is not a JSON object", "BAD_USER_INPUT");
        }
        String url = json.has("url") && !json.get("url").isJsonNull() ? json.get("url").getAsString() : null;
        if (url == null || url.isEmpty()) throw new GqlError("media has no url", "BAD_USER_INPUT");
        byte[] bytes = RestApi.fetchBytes(url, server);
        Node img = bytes == null ? imageFromUri(url, ctx) : store.createImage(bytes, "image/gif", url);
        img.set("imageType", "GIPHY");
        if (json.has("id") && !json.get("id").isJsonNull()) img.set("giphyId", json.get("id").getAsString());
        return img;
    }

    private Node imageFromUri(String uri, Ctx ctx) {
        if (uri == null || uri.isEmpty()) return null;
        String prefix = ctx.baseUrl + "/api/images/";
        if (uri.startsWith(prefix)) {
            Node known = store.get(uri.substring(prefix.length()).replaceFirst("[?#].*", ""), "EmbeddedImage");
            if (known != null) return known;
        }
        Node img = store.create("EmbeddedImage");
        img.set("imageType", "IMAGE").set("isDefault", false).set("sourceUrl", uri);
        return img;
    }

    private Map<String, Object> profileUrl(Node profile, Ctx ctx) {
        return Map.of("url", ctx.baseUrl + "/@" + profile.str("handle"));
    }

    // ---------------------------------------------------------------- wiring

    private void wire(Graphql.Schema s, BackendServer srv) {
        this.server = srv;
        this.store = srv.store;

        // ---- queries
        s.resolve("Query.me", (p, a, ctx) -> ctx.requireViewer());
        s.resolve("Query.node", (p, a, ctx) -> {
            Node n = store.get(arg(a, "id"));
            if (n == null) return null;
            if (n.type.equals("Collection") && !canSee(n, ctx.viewer)) return null;
            if (store.isItem(n) && !canSee(store.get(n.str("parent")), ctx.viewer)) return null;
            return n;
        });
        s.resolve("Query.reactions", (p, a, ctx) -> {
            Node target = store.get(arg(a, "nodeId"));
            Node c = target != null && target.type.equals("Collection") ? target : target == null ? null : store.get(target.str("parent"));
            if (target == null || !canSee(c, ctx.viewer)) throw new GqlError("not found", "NOT_FOUND");
            String type = arg(a, "reactionType");
            return connection(store.find(n -> n.type.equals("Reaction") && target.id.equals(n.str("node"))
                    && (type == null || type.equals(n.str("reactionType")))), a);
        });
        s.resolve("Query.getProfileById", (p, a, ctx) -> store.profile(arg(a, "id")));
        s.resolve("Query.getProfileByHandle", (p, a, ctx) -> store.profileByHandle(arg(a, "handle")));
        s.resolve("Query.profiles", (p, a, ctx) -> {
            Node person = store.get(arg(a, "userId"), "Person");
            return person == null ? List.of() : store.spacesOf(person);
        });
        s.resolve("Query.handleAvailable", (p, a, ctx) -> !store.handleTaken(arg(a, "handle")));
        s.resolve("Query.getCollectionById", (p, a, ctx) -> {
            Node c = store.get(arg(a, "id"), "Collection");
            if (c != null && canSee(c, ctx.viewer)) {
                c.set("viewCount", c.num("viewCount") + 1);
                return c;
            }
            // the app reads a profile section's collections as the children of the section by id
            return store.get(arg(a, "id"), "ProfileSection");
        });
        s.resolve("Query.collectionUrl", (p, a, ctx) -> {
            Node c = collectionAt(arg(a, "url"), ctx);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("url", c != null && c.id.equals(arg(a, "id")) ? arg(a, "url") : null);
            return out;
        });
        s.resolve("Query.collections", (p, a, ctx) -> {
            String profileId = arg(a, "profileId");
            List<Node> picks = store.find(n -> n.type.equals("Collection") && "PUBLIC".equals(n.str("visibility"))
                    && !n.flag("bookmarks") && (profileId == null || profileId.equals(n.str("parent"))));
            picks.sort((x, y) -> Long.compare(popularity(y), popularity(x)));
            int page = ((Number) a.get("id")).intValue();
            int size = 20;
            List<Node> slice = picks.subList(Math.min(Math.max(page, 0) * size, picks.size()), Math.min(Math.max(page, 0) * size + size, picks.size()));
            Map<String, Object> conn = connection(new ArrayList<>(slice), Map.of());
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) conn.get("pageInfo");
            boolean more = (page + 1) * size < picks.size();
            info.put("hasNextPage", more);
            // The app asks for the next page with this cursor as the page number.
            info.put("endCursor", more ? String.valueOf(page + 1) : null);
            info.put("totalCount", (long) picks.size());
            return conn;
        });
        s.resolve("Query.uncategorisedCollections", (p, a, ctx) -> {
            String profileId = arg(a, "profileId") != null ? arg(a, "profileId") : ctx.requireViewer().id;
            List<Node> list = store.collectionsOf(profileId);
            for (Node section : store.find(n -> n.type.equals("ProfileSection") && profileId.equals(n.str("profile")))) {
                list.removeIf(c -> section.list("collections").contains(c.id));
            }
            list.removeIf(c -> !canSee(c, ctx.viewer));
            return connection(sortCollections(list, a), a);
        });
        s.resolve("Query.getContentById", (p, a, ctx) -> itemResult(arg(a, "id"), ctx));
        s.resolve("Query.itemDetails", (p, a, ctx) -> itemResult(arg(a, "id"), ctx));
        s.resolve("Query.ownerItem", (p, a, ctx) -> {
            Map<String, Object> r = itemResult(arg(a, "id"), ctx);
            Node item = (Node) r.get("item");
            if (item != null && (ctx.viewer == null || !ctx.viewer.id.equals(item.str("creator")))) r.put("item", null);
            return r;
        });
        s.resolve("Query.itemsPage", (p, a, ctx) -> {
            Node anchor = store.get(arg(a, "beforeId"));
            if (anchor == null) throw new GqlError("not found: " + arg(a, "beforeId"), "NOT_FOUND");
            Node c = store.isItem(anchor) ? store.get(anchor.str("parent")) : anchor;
            if (c == null || !c.type.equals("Collection") || !canSee(c, ctx.viewer)) throw new GqlError("collection not found", "NOT_FOUND");
            List<Node> items = itemsIn(c, arg(a, "channelIds"));
            if (store.isItem(anchor)) {
                int at = items.indexOf(anchor);
                items = at < 0 ? new ArrayList<>() : new ArrayList<>(items.subList(0, at));
            }
            int limit = a.get("limit") instanceof Number n ? n.intValue() : DEFAULT_PAGE;
            List<Node> page = items.subList(Math.max(0, items.size() - limit), items.size());
            return itemPage(page, page.size() < items.size(), page.isEmpty() ? null : page.get(0).id);
        });
        s.resolve("Query.collectionItems", (p, a, ctx) -> {
            Node c = visibleCollection(arg(a, "id"), ctx);
            List<Node> items = itemsIn(c, arg(a, "channelId"));
            int from = a.get("cursor") instanceof Number n ? Math.max(0, n.intValue()) : 0;
            int to = Math.min(items.size(), from + DEFAULT_PAGE);
            List<Node> page = from >= items.size() ? List.of() : items.subList(from, to);
            return itemPage(page, to < items.size(), to < items.size() ? String.valueOf(to) : null);
        });
        s.resolve("Query.hasResults", (p, a, ctx) -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> position = (Map<String, Object>) a.get("collection");
            Node c = visibleCollection(arg(position, "parent"), ctx);
            List<String> columns = new ArrayList<>();
            if (a.get("channelIds") instanceof List<?> l) {
                for (Object o : l) {
                    if (o instanceof Map<?, ?> m && m.get("id") != null) columns.add(m.get("id").toString());
                }
            }
            long count = store.itemsOf(c.id, null).stream().filter(i -> columns.isEmpty() || columns.contains(i.str("column"))).count();
            return Map.of("payload", Map.of("summary", Map.of("count", count)));
        });
        s.resolve("Query.suggestions", (p, a, ctx) -> {
            Node c = visibleCollection(arg(a, "id"), ctx);
            List<String> urls = jsonStrings(arg(a, "urls"));
            StringBuilder text = new StringBuilder();
            List<String> present = new ArrayList<>();
            for (String url : urls) {
                Node known = store.first(n -> store.isItem(n) && c.id.equals(n.str("parent")) && url.equals(n.str("url")));
                if (known != null) {
                    present.add(known.id);
                } else {
                    Object title = RestApi.scrape(url, server).get("title");
                    if (title != null) text.append(text.length() == 0 ? "" : "\n").append(title);
                }
            }
            Map<String, Object> suggestion = new LinkedHashMap<>();
            suggestion.put("text", text.length() == 0 ? null : text.toString());
            suggestion.put("protectedIds", Map.of("value", BackendServer.GSON.toJson(present)));
            return Map.of("suggestion", suggestion);
        });
        s.resolve("Query.allowedTags", (p, a, ctx) -> {
            visibleCollection(arg(a, "id"), ctx);
            List<String> tags = jsonStrings(arg(a, "tags"));
            boolean ok = tags.size() <= MAX_TAGS;
            for (String t : tags) ok &= t != null && !t.isBlank() && t.length() <= MAX_TAG_LENGTH;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("value", ok ? BackendServer.GSON.toJson(tags) : null);
            return out;
        });
        s.resolve("Query.tagSuggestions", (p, a, ctx) -> {
            String prefix = arg(a, "searchText").toLowerCase(Locale.ROOT);
            java.util.Set<String> words = new java.util.TreeSet<>();
            for (Object id : (List<?>) a.get("collectionIds")) {
                Node c = store.get(id.toString(), "Collection");
                if (!canSee(c, ctx.viewer)) continue;
                List<Node> sources = new ArrayList<>(store.itemsOf(c.id, null));
                sources.add(c);
                for (Node n : sources) {
                    for (String f : List.of("title", "description", "caption")) {
                        for (String w : String.valueOf(n.str(f)).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
                            if (w.length() > 2 && w.startsWith(prefix) && !w.equals("null")) words.add(w);
                        }
                    }
                }
            }
            List<Map<String, Object>> edges = new ArrayList<>();
            for (String w : words) edges.add(Map.of("name", w));
            return Map.of("edges", edges);
        });
        s.resolve("Query.getCollectionByUrl", (p, a, ctx) -> {
            String url = arg(a, "url");
            for (Node c : store.find(n -> n.type.equals("Collection"))) {
                if (url.contains(c.id) && canSee(c, ctx.viewer)) return c;
            }
            return null;
        });
        s.resolve("Query.getSpaceById", (p, a, ctx) -> {
            Node space = store.profile(arg(a, "id"));
            return space == null ? null : Map.of("space", Map.of("details", Map.of("spaceDetails", space)));
        });
        s.resolve("SpaceDetails.name", (p, a, ctx) -> node(p).has("title") ? node(p).str("title") : node(p).str("name"));
        s.resolve("SpaceDetails.description", (p, a, ctx) -> Map.of("text", node(p).str("bio") == null ? "" : node(p).str("bio")));
        s.resolve("SpaceDetails.avatarImage", (p, a, ctx) -> store.get(node(p).str("avatarImage")));
        s.resolve("SpaceDetails.userPermissions", (p, a, ctx) -> spacePermissions(node(p), ctx.viewer));
        s.resolve("SpaceDetails.profile", (p, a, ctx) -> Map.of("page", node(p)));
        s.resolve("Query.getSearchKey", (p, a, ctx) -> {
            Node viewer = ctx.requireViewer();
            long now = server.tokens.nowSeconds();
            String key = server.tokens.issue(viewer.id, 3600, Map.of("kind", "search"));
            return Map.of("key", key, "token", key, "expiresAt", Store.iso((now + 3600) * 1000), "updatedAt", Store.iso(now * 1000));
        });
        s.resolve("Query.searchCollections", (p, a, ctx) -> {
            Node viewer = ctx.requireViewer();
            String spaceId = arg(a, "spaceId");
            List<Node> list = new ArrayList<>();
            if (spaceId != null) {
                list.addAll(store.collectionsOf(spaceId));
            } else {
                // With no space id, the viewer's own space (her personal one), not every space of hers.
                list.addAll(store.collectionsOf(viewer.id));
            }
            list.removeIf(c -> !canSee(c, viewer) || (Boolean.TRUE.equals(a.get("mine")) && !viewer.id.equals(c.str("creator"))));
            Map<String, Object> args = new LinkedHashMap<>(a);
            args.put("first", a.get("pageSize"));
            return Map.of("page", connection(sortCollections(list, args), args));
        });
        s.resolve("Query.shareUrl", (p, a, ctx) -> {
            Node c = visibleCollection(arg(a, "collectionId"), ctx);
            boolean shareable = !"PRIVATE".equals(c.str("visibility")) || !Boolean.TRUE.equals(a.get("isPublic"));
            String base = arg(a, "telsaviaUrl") != null ? arg(a, "telsaviaUrl").replaceFirst("/+$", "") : ctx.baseUrl + "/c";
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("url", shareable ? base + "/" + c.id : null);
            return out;
        });
        s.resolve("Query.sharedData", (p, a, ctx) -> {
            Node space = store.profile(arg(a, "spaceId"));
            if (space == null || space.map("roles").get(ctx.requireViewer().id) == null) throw new GqlError("space not found", "NOT_FOUND");
            List<String> ids = new ArrayList<>();
            for (Node c : store.collectionsOf(space.id)) {
                if (c.map("roles").size() > 1 || !"PRIVATE".equals(c.str("visibility"))) ids.add(c.id);
            }
            return Map.of("items", ids, "total", (long) ids.size());
        });
        s.resolve("Query.unpublishSpace", (p, a, ctx) -> {
            Node space = store.profile(arg(a, "spaceId"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("userId", space == null ? null : space.str("owner"));
            return out;
        });
        s.resolve("Query.getBadgeById", (p, a, ctx) -> {
            String key = arg(a, "id");
            Node holder = store.first(n -> n.list("badges").contains(key));
            return holder == null ? null : Map.of("key", key);
        });
        s.resolve("Query.checkCollectionRole", (p, a, ctx) -> {
            // The app's only collection-role call (NetworkRepository.updateRole): an owner or admin gives a member that role.
            Node c = visibleCollection(arg(a, "collectionId"), ctx);
            String mine = store.roleOn(c, ctx.requireViewer());
            Node person = store.get(arg(a, "userId"));
            String role = store.roleOn(c, person);
            String wanted = arg(a, "role") == null ? "CONTRIBUTOR" : arg(a, "role").replace("COLLECTION_", "");
            if (!"OWNER".equals(mine) && !"ADMIN".equals(mine)) throw new GqlError("only an owner or admin changes roles", "FORBIDDEN");
            if (role == null || role.equals("OWNER")) throw new GqlError("the person is not a contributor", "FORBIDDEN");
            synchronized (store) { c.map("roles").put(person.id, wanted); }
            return true;
        });
        s.resolve("Query.version", (p, a, ctx) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("value", supported(arg(a, "version")) ? arg(a, "version") : null);
            return out;
        });
        s.resolve("Query.app", (p, a, ctx) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            String os = arg(a, "os") == null ? "android" : arg(a, "os");
            out.put("deviceToken", supported(arg(a, "version")) ? os + ":" + arg(a, "version") : null);
            return out;
        });
        s.resolve("Query.urlMetadata", (p, a, ctx) -> {
            Map<String, Object> meta = new LinkedHashMap<>(RestApi.scrape(arg(a, "url"), server));
            meta.put("imageUrl", meta.get("image"));
            return meta;
        });
        s.resolve("Query.validateUrl", (p, a, ctx) -> {
            String url = arg(a, "url");
            String d = domain(url);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("value", d != null && (url.startsWith("http://") || url.startsWith("https://")) ? url : null);
            return out;
        });
        s.resolve("Query.redirectUrl", (p, a, ctx) -> {
            String target = resolveRedirect(arg(a, "args"));
            String search = arg(a, "searchString");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("title", search.isEmpty() || target.contains(search) ? target : null);
            return out;
        });

        // ---- shared item fields
        for (String t : ITEM_TYPES) {
            s.resolve(t + ".createdTime", (p, a, ctx) -> time(node(p), "createdTime"));
            s.resolve(t + ".updatedTime", (p, a, ctx) -> time(node(p), "updatedTime"));
            s.resolve(t + ".creator", (p, a, ctx) -> store.get(node(p).str("creator")));
            s.resolve(t + ".collection", (p, a, ctx) -> store.get(node(p).str("parent")));
            s.resolve(t + ".column", (p, a, ctx) -> store.get(node(p).str("column")));
            s.resolve(t + ".reactionCount", (p, a, ctx) -> reactionCounts(node(p)));
            s.resolve(t + ".userReactionForNode", (p, a, ctx) -> viewerReaction(node(p), ctx.viewer));
        }
        for (String t : List.of("Link", "Image", "File")) {
            s.resolve(t + ".image", (p, a, ctx) -> store.get(node(p).str("image")));
        }
        s.resolve("Link.domain", (p, a, ctx) -> domain(node(p).str("url")));
        s.resolve("Link.favicon", (p, a, ctx) -> {
            String d = domain(node(p).str("url"));
            return d == null ? null : "https://" + d + "/favicon.ico";
        });
        s.resolve("Image.imageId", (p, a, ctx) -> node(p).str("image"));
        s.resolve("Text.rawData", (p, a, ctx) -> Map.of("deltas", node(p).str("deltas") == null ? "" : node(p).str("deltas")));
        s.resolve("Text.textOnly", (p, a, ctx) -> Deltas.plainText(node(p).str("deltas")));
        s.resolve("Text.renderedHTML", (p, a, ctx) -> Deltas.html(node(p).str("deltas")));
        s.resolve("Video.details", (p, a, ctx) -> {
            Node v = node(p);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("__typename", "VideoData");
            d.put("url", ctx.baseUrl + "/api/media/" + v.str("mediaId"));
            d.put("thumbnail", v.str("thumbnail"));
            d.put("captions", List.of());
            return d;
        });

        // ---- images
        s.resolve("EmbeddedImage.uri", (p, a, ctx) -> imageUri(node(p), ctx, null));
        s.resolve("EmbeddedImage.getImageByWidth", (p, a, ctx) -> {
            Node img = node(p);
            Object w = a.get("width");
            long width = img.num("width");
            long height = img.num("height");
            if (w instanceof Number n && width > 0 && n.longValue() < width) {
                height = height * n.longValue() / width;
                width = n.longValue();
            }
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("uri", imageUri(img, ctx, w instanceof Number n ? n.longValue() : null));
            e.put("width", width);
            e.put("height", height);
            return e;
        });

        // ---- people, spaces, profile pages
        for (String t : List.of("Person", "Space", "ProfilePage")) {
            s.resolve(t + ".avatarImage", (p, a, ctx) -> store.get(node(p).str("avatarImage")));
            s.resolve(t + ".backgroundImage", (p, a, ctx) -> store.get(node(p).str("backgroundImage")));
        }
        for (String t : List.of("Person", "Space")) {
            s.resolve(t + ".bookmarksCollection", (p, a, ctx) -> {
                Node b = store.get(node(p).str("bookmarksCollection"));
                return canSee(b, ctx.viewer) ? b : null;
            });
        }
        for (String t : List.of("Person", "ProfilePage")) {
            s.resolve(t + ".followerInfo", (p, a, ctx) -> followerInfo(node(p), ctx.viewer));
            s.resolve(t + ".verified", (p, a, ctx) -> node(p).flag("verified"));
            s.resolve(t + ".followers", (p, a, ctx) -> {
                Node person = node(p);
                return connection(store.find(n -> n.type.equals("Person") && n.list("following").contains(person.id)), a);
            });
            s.resolve(t + ".following", (p, a, ctx) -> {
                List<Node> out = new ArrayList<>();
                for (Object id : node(p).list("following")) out.add(store.profile(id.toString()));
                out.removeIf(n -> n == null);
                return connection(out, a);
            });
        }
        s.resolve("Person.isGuest", (p, a, ctx) -> node(p).flag("guest"));
        s.resolve("Person.isStudent", (p, a, ctx) -> node(p).flag("isStudent"));
        s.resolve("Person.isEducator", (p, a, ctx) -> node(p).flag("isEducator"));
        s.resolve("Person.isPaid", (p, a, ctx) -> node(p).flag("isPaid"));
        s.resolve("Person.email", (p, a, ctx) -> ctx.viewer != null && ctx.viewer.id.equals(node(p).id) ? node(p).str("email") : null);
        s.resolve("Person.allowedFeatures", (p, a, ctx) -> allowedFeatures(node(p)));
        s.resolve("Person.flags", (p, a, ctx) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            node(p).map("flags").forEach((k, v) -> out.add(Map.of("key", k, "value", String.valueOf(v))));
            return out;
        });
        s.resolve("Person.allSpaces", (p, a, ctx) -> connection(store.spacesOf(node(p)), a));
        s.resolve("Person.invitedCollections", (p, a, ctx) -> connection(store.invitedCollections(node(p)), a));
        for (String t : List.of("Person", "Space")) {
            s.resolve(t + ".collections", (p, a, ctx) -> {
                List<Node> list = store.collectionsOf(node(p).id);
                list.removeIf(c -> !canSee(c, ctx.viewer));
                return connection(sortCollections(list, a), a);
            });
        }
        s.resolve("Space.title", (p, a, ctx) -> node(p).has("title") ? node(p).str("title") : node(p).str("name"));
        s.resolve("Space.owner", (p, a, ctx) -> store.get(node(p).str("owner")));
        s.resolve("Space.spaceToken", (p, a, ctx) -> store.roleOn(node(p), ctx.viewer) != null ? node(p).str("spaceToken") : null);
        s.resolve("Space.userPermissions", (p, a, ctx) -> spacePermissions(node(p), ctx.viewer));
        s.resolve("ProfilePage.badges", (p, a, ctx) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object k : node(p).list("badges")) out.add(Map.of("key", k));
            return out;
        });
        s.resolve("ProfilePage.socialLinks", (p, a, ctx) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object u : node(p).list("socialLinks")) out.add(Map.of("url", u));
            return out;
        });
        s.resolve("ProfilePage.sections", (p, a, ctx) -> {
            List<Node> list = store.find(n -> n.type.equals("ProfileSection") && node(p).id.equals(n.str("profile")));
            list.sort((x, y) -> Long.compare(x.num("position"), y.num("position")));
            return connection(list, a);
        });
        s.resolve("ProfilePage.publicCollections", (p, a, ctx) -> {
            List<Node> list = store.collectionsOf(node(p).id);
            list.removeIf(c -> !"PUBLIC".equals(c.str("visibility")));
            return connection(list, a);
        });
        s.resolve("ProfileSection.children", (p, a, ctx) -> {
            List<Node> list = new ArrayList<>();
            for (Object id : node(p).list("collections")) {
                Node c = store.get(id.toString(), "Collection");
                if (canSee(c, ctx.viewer)) list.add(c);
            }
            return connection(list, a);
        });

        // ---- collections and columns
        s.resolve("Collection.hostProfile", (p, a, ctx) -> store.profile(node(p).str("parent")));
        s.resolve("Collection.backgroundImage", (p, a, ctx) -> store.get(node(p).str("backgroundImage")));
        s.resolve("Collection.coverImage", (p, a, ctx) -> store.get(node(p).str("coverImage")));
        s.resolve("Collection.coverImageModeEnum", (p, a, ctx) -> node(p).str("coverImageMode"));
        s.resolve("Collection.visibilityEnum", (p, a, ctx) -> node(p).str("visibility"));
        s.resolve("Collection.layoutEnum", (p, a, ctx) -> node(p).str("layout"));
        s.resolve("Collection.children", (p, a, ctx) -> {
            Node c = node(p);
            if (c.type.equals("ProfileSection")) return s.resolvers.get("ProfileSection.children").get(p, a, ctx);
            List<Node> children = new ArrayList<>();
            if (c.flag("isGroup")) {
                for (Node sub : store.find(n -> n.type.equals("Collection") && c.id.equals(n.str("parent")))) {
                    if (canSee(sub, ctx.viewer)) children.add(sub);
                }
                children.sort((x, y) -> Long.compare(y.num("position"), x.num("position")));
            } else {
                children.addAll(store.itemsOf(c.id, null));
            }
            String owner = arg(a, "owner");
            if (owner != null) children.removeIf(n -> !owner.equals(n.str("creator")));
            return connection(children, a);
        });
        s.resolve("Collection.collection", (p, a, ctx) -> store.get(node(p).str("parent"), "Collection"));
        s.resolve("Collection.column", (p, a, ctx) -> null);
        s.resolve("Collection.visibility", (p, a, ctx) -> node(p).str("visibility"));
        s.resolve("Collection.layout", (p, a, ctx) -> node(p).str("layout"));
        s.resolve("Collection.sort", (p, a, ctx) -> node(p).has("sort") ? node(p).str("sort") : "POSITION");
        s.resolve("Collection.createdAt", (p, a, ctx) -> time(node(p), "createdTime"));
        s.resolve("Collection.updatedAt", (p, a, ctx) -> time(node(p), "updatedTime"));
        s.resolve("Collection.isFeatured", (p, a, ctx) -> "PUBLIC".equals(node(p).str("visibility")) && popularity(node(p)) > 0);
        s.resolve("Collection.host", (p, a, ctx) -> store.profile(node(p).str("parent")));
        s.resolve("Collection.cover", (p, a, ctx) -> store.get(node(p).str("coverImage")));
        s.resolve("Collection.settings", (p, a, ctx) -> {
            Map<String, Object> perm = permissions(node(p), ctx.viewer);
            boolean admin = Boolean.TRUE.equals(perm.get("canEditCollectionDetails"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("canCopy", perm.get("canCopyCollection"));
            out.put("canEnableCopy", admin);
            out.put("canLeave", perm.get("canLeaveCollection"));
            out.put("canInvite", perm.get("canInviteContributors"));
            out.put("canEdit", admin);
            out.put("allowAllVisibilityOptions", admin && ctx.viewer != null && !ctx.viewer.flag("isStudent"));
            out.put("canDelete", perm.get("canDeleteCollection"));
            return Map.of("permissions", out);
        });
        s.resolve("ColumnConnection.column", (p, a, ctx) -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) ((Map<String, Object>) p).get("pageInfo");
            return Map.of("count", info.get("totalCount"));
        });
        s.resolve("Collection.columns", (p, a, ctx) -> connection(store.columnsOf(node(p).id), a));
        s.resolve("Collection.creator", (p, a, ctx) -> store.get(node(p).str("creator")));
        s.resolve("Collection.permissions", (p, a, ctx) -> permissions(node(p), ctx.viewer));
        s.resolve("Collection.createdTime", (p, a, ctx) -> time(node(p), "createdTime"));
        s.resolve("Collection.updatedTime", (p, a, ctx) -> time(node(p), "updatedTime"));
        s.resolve("Collection.isBookmarks", (p, a, ctx) -> node(p).flag("bookmarks"));
        s.resolve("Collection.reactionCount", (p, a, ctx) -> reactionCounts(node(p)));
        s.resolve("Collection.userReactionForNode", (p, a, ctx) -> viewerReaction(node(p), ctx.viewer));
        s.resolve("Collection.copiedFrom", (p, a, ctx) -> store.get(node(p).str("copiedFrom")));
        s.resolve("Collection.url", (p, a, ctx) -> ctx.baseUrl + "/c/" + node(p).id);
        s.resolve("Collection.viewerRole", (p, a, ctx) -> store.roleOn(node(p), ctx.viewer));
        s.resolve("Collection.inviteCode", (p, a, ctx) -> {
            String role = store.roleOn(node(p), ctx.viewer);
            return "OWNER".equals(role) || "ADMIN".equals(role) ? node(p).str("inviteCode") : null;
        });
        s.resolve("Collection.contributors", (p, a, ctx) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            node(p).map("roles").forEach((personId, role) -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", node(p).id + ":" + personId);
                m.put("inviteId", node(p).id + ":" + personId);
                m.put("role", role);
                m.put("person", store.get(personId));
                list.add(m);
            });
            return connection(list, a);
        });
        s.resolve("Collection.pendingInvites", (p, a, ctx) -> connection(
                store.find(n -> n.type.equals("PendingInvite") && node(p).id.equals(n.str("collection"))), a));
        s.resolve("PendingInvite.roleEnum", (p, a, ctx) -> node(p).str("role"));
        s.resolve("PendingInvite.person", (p, a, ctx) -> store.get(node(p).str("person")));
        s.resolve("Column.collection", (p, a, ctx) -> store.get(node(p).str("parent")));
        s.resolve("Column.children", (p, a, ctx) -> connection(store.itemsOf(node(p).str("parent"), node(p).id), a));
        s.resolve("Reaction.actor", (p, a, ctx) -> store.get(node(p).str("actor")));
        s.resolve("Reaction.dateAdded", (p, a, ctx) -> time(node(p), "createdTime"));

        wireMutations(s);
    }

    private static final int MAX_TAGS = 10;
    private static final int MAX_TAG_LENGTH = 30;

    private Map<String, Object> spacePermissions(Node space, Node viewer) {
        String role = viewer == null ? null : (String) space.map("roles").get(viewer.id);
        boolean admin = "OWNER".equals(role) || "ADMIN".equals(role);
        Map<String, Object> perm = new LinkedHashMap<>();
        perm.put("role", role == null ? null : Map.of("managedRoleId", role.toLowerCase(Locale.ROOT)));
        perm.put("canEditSpace", admin);
        perm.put("canDeleteSpace", "OWNER".equals(role) && space.type.equals("Space"));
        perm.put("canLeaveSpace", role != null && !"OWNER".equals(role));
        perm.put("canViewBookmarks", role != null);
        return perm;
    }

    /** How much a collection is seen and liked: what ranks the picks. */
    private long popularity(Node c) {
        return c.num("viewCount") + 10L * store.find(n -> n.type.equals("Reaction") && c.id.equals(n.str("node"))).size();
    }

    /** The collection an address of the stand-in's points at (/c/<id>, or any address holding a collection's id). */
    private Node collectionAt(String url, Ctx ctx) {
        if (url == null) return null;
        for (Node c : store.find(n -> n.type.equals("Collection"))) {
            if (url.contains(c.id) && canSee(c, ctx.viewer)) return c;
        }
        return null;
    }

    private Map<String, Object> itemResult(String id, Ctx ctx) {
        Node item = store.get(id);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("item", store.isItem(item) && canSee(store.get(item.str("parent")), ctx.viewer) ? item : null);
        return out;
    }

    /** A collection's items, only those in the given columns (one id, or a JSON list of ids) when any are named. */
    private List<Node> itemsIn(Node collection, String columns) {
        List<String> wanted = columns == null || columns.isBlank() ? List.of()
                : columns.trim().startsWith("[") ? jsonStrings(columns) : java.util.Arrays.asList(columns.split(","));
        List<Node> items = store.itemsOf(collection.id, null);
        if (!wanted.isEmpty()) items.removeIf(i -> !wanted.contains(i.str("column")));
        return items;
    }

    private static Map<String, Object> itemPage(List<Node> items, boolean hasNext, String cursor) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Node n : items) entries.add(Map.of("node", n));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("hasNext", hasNext);
        info.put("cursor", cursor);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", entries);
        page.put("pageInfo", info);
        return Map.of("page", page);
    }

    /** A JSON list of strings (or one plain string) as a list. */
    private static List<String> jsonStrings(String json) {
        List<String> out = new ArrayList<>();
        if (json == null || json.isBlank()) return out;
        try {
            Object v = BackendServer.plain(com.google.gson.JsonParser.parseString(json));
            if (v instanceof List<?> l) {
                for (Object o : l) out.add(o == null ? null : o.toString());
                return out;
            }
        } catch (RuntimeException ignored) {
            // not JSON: the text itself is the one value
        }
        out.add(json);
        return out;
    }

    private static boolean supported(String version) {
        return version != null && RestApi.compareVersions(version, RestApi.MINIMUM_APP_VERSION) >= 0;
    }

    /** Where an address leads: the stand-in's short links to their targets, others to themselves. */
    private String resolveRedirect(String url) {
        String prefix = server.baseUrl() + "/api/s/";
        if (url != null && url.startsWith(prefix)) {
            String code = url.substring(prefix.length());
            Node link = store.first(n -> n.type.equals("ShortUrl") && code.equals(n.str("code")));
            if (link != null) return link.str("longUrl");
        }
        return url == null ? "" : url;
    }

    private String imageUri(Node img, Ctx ctx, Long width) {
        if (img.get("bytes") == null && img.str("sourceUrl") != null) return img.str("sourceUrl");
        return ctx.baseUrl + "/api/images/" + img.id + (width == null ? "" : "?w=" + width);
    }

    private Map<String, Object> followerInfo(Node profile, Node viewer) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userIsFollowing", viewer != null && viewer.list("following").contains(profile.id));
        info.put("followerCount", (long) store.find(n -> n.type.equals("Person") && n.list("following").contains(profile.id)).size());
        info.put("followingCount", (long) profile.list("following").size());
        return info;
    }

    private Map<String, Object> allowedFeatures(Node person) {
        boolean full = !person.flag("guest");
        boolean adult = full && !person.flag("isStudent");
        Map<String, Object> f = new LinkedHashMap<>();
        for (String k : List.of("ownProfileCuration", "editOwnProfile", "following", "followers", "collectionVisibility",
                "search", "imageIntegration", "videoIntegration", "twitterIntegration", "youtubeIntegration", "bookmarks",
                "socialLinks", "socialMediaSharing", "setHandle")) {
            f.put(k, k.equals("imageIntegration") || k.equals("videoIntegration") || k.equals("youtubeIntegration") ? full : adult);
        }
        return f;
    }

    // ---------------------------------------------------------------- mutations

    private void wireMutations(Graphql.Schema s) {
        s.resolve("Mutation.createCollection", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node group = store.get(arg(in, "parent"), "Collection");
            Node parent = group != null && group.flag("isGroup") ? addableCollection(group.id, ctx) : ownOrMemberProfile(arg(in, "parent"), ctx);
            @SuppressWarnings("unchecked")
            Map<String, Object> o = in.get("overrides") instanceof Map ? (Map<String, Object>) in.get("overrides") : Map.of();
            String title = arg(o, "title");
            Node c = store.createCollection(parent, ctx.viewer, title == null || title.isBlank() ? "Untitled" : title);
            if (o.get("description") != null) c.set("description", o.get("description"));
            if (o.get("visibility") != null) c.set("visibility", o.get("visibility"));
            if (o.get("layout") != null) c.set("layout", o.get("layout"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("collection", c);
            out.put("actor", ctx.viewer);
            return out;
        });
        s.resolve("Mutation.updateCollection", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node c = editableCollection(arg(in, "id"), ctx);
            for (String f : List.of("title", "description", "layout", "visibility", "coverImageMode", "copyAllowed", "isGroup")) {
                if (in.get(f) != null) c.set(f, in.get(f));
            }
            if (Boolean.TRUE.equals(in.get("isPublic")) && in.get("visibility") == null) c.set("visibility", "PUBLIC");
            for (String img : List.of("coverImage", "backgroundImage")) {
                if (in.get(img) instanceof Map<?, ?> m) {
                    Node image = m.get("id") != null ? store.get(m.get("id").toString(), "EmbeddedImage")
                            : imageFromUri((String) m.get("url"), ctx);
                    c.set(img, image == null ? null : image.id);
                }
            }
            Node target = store.profile(arg(in, "uuid"));
            if (target != null && !target.id.equals(c.str("parent"))) c.set("parent", ownOrMemberProfile(target.id, ctx).id);
            store.touch(c);
            return c;
        });
        s.resolve("Mutation.updateCollectionTitle", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node c = editableCollection(arg(in, "id"), ctx);
            c.set("title", in.get("title"));
            store.touch(c);
            return Map.of("collection", c);
        });
        s.resolve("Mutation.deleteCollection", (p, a, ctx) -> {
            Node c = editableCollection(arg(input(a), "id"), ctx);
            if (c.flag("bookmarks")) throw new GqlError("the bookmarks collection can't be deleted", "FORBIDDEN");
            Node parent = store.profile(c.str("parent"));
            store.delete(c);
            for (Node section : store.find(n -> n.type.equals("ProfileSection"))) section.list("collections").remove(c.id);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", c.id);
            out.put("profileUrl", parent == null ? null : profileUrl(parent, ctx).get("url"));
            return out;
        });
        s.resolve("Mutation.copyCollection", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node from = visibleCollection(arg(in, "id"), ctx);
            if (!Boolean.TRUE.equals(permissions(from, ctx.requireViewer()).get("canCopyCollection"))) {
                throw new GqlError("this collection can't be copied", "FORBIDDEN");
            }
            Node parent = ownOrMemberProfile(in.get("parent") != null ? arg(in, "parent") : ctx.viewer.id, ctx);
            Node copy = store.createCollection(parent, ctx.viewer, in.get("title") != null ? arg(in, "title") : from.str("title"));
            for (String f : List.of("description", "layout", "coverImageMode", "coverImage", "backgroundImage")) copy.set(f, from.get(f));
            copy.set("copiedFrom", from.id);
            Map<String, String> columns = new LinkedHashMap<>();
            for (Node col : store.columnsOf(from.id)) {
                Node nc = store.create("Column").set("parent", copy.id).set("title", col.get("title")).set("position", col.get("position"));
                columns.put(col.id, nc.id);
            }
            for (Node item : store.itemsOf(from.id, null)) copyItem(item, copy, columns.get(item.str("column")), ctx.viewer);
            return Map.of("collection", copy);
        });
        s.resolve("Mutation.leaveCollection", (p, a, ctx) -> {
            Node c = visibleCollection(arg(input(a), "id"), ctx);
            String role = (String) c.map("roles").get(ctx.requireViewer().id);
            if (role == null || role.equals("OWNER")) throw new GqlError("can't leave this collection", "FORBIDDEN");
            c.map("roles").remove(ctx.viewer.id);
            return Map.of("id", c.id);
        });
        s.resolve("Mutation.transferCollectionOwnership", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node c = editableCollection(arg(in, "id"), ctx);
            Node to = store.get(arg(in, "newOwner"), "Person");
            if (to == null) throw new GqlError("no such person", "NOT_FOUND");
            c.map("roles").replaceAll((k, v) -> "OWNER".equals(v) ? "ADMIN" : v);
            c.map("roles").put(to.id, "OWNER");
            c.set("creator", to.id);
            return Map.of("id", c.id, "newOwner", to.id);
        });
        s.resolve("Mutation.uninviteUserFromCollection", (p, a, ctx) -> {
            String profileId = arg(a, "profileId");
            // Anyone may take themselves off a collection (leaving it); others are removed by its owner or an admin.
            Node c = ctx.requireViewer().id.equals(profileId) ? visibleCollection(arg(a, "id"), ctx) : editableCollection(arg(a, "id"), ctx);
            String email = arg(a, "email");
            if (profileId != null) {
                if ("OWNER".equals(c.map("roles").get(profileId))) throw new GqlError("the owner can't be removed", "FORBIDDEN");
                c.map("roles").remove(profileId);
            }
            for (Node inv : store.find(n -> n.type.equals("PendingInvite") && c.id.equals(n.str("collection"))
                    && ((email != null && email.equalsIgnoreCase(n.str("email"))) || (profileId != null && profileId.equals(n.str("person")))))) {
                store.remove(inv.id);
            }
            return Map.of("id", c.id);
        });
        s.resolve("Mutation.inviteToCollection", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node c = editableCollection(arg(in, "id"), ctx);
            String role = arg(in, "role");
            if (in.get("emails") instanceof List<?> emails) {
                for (Object e : emails) {
                    Node known = store.first(n -> n.type.equals("Person") && e.toString().equalsIgnoreCase(n.str("email")));
                    store.create("PendingInvite").set("collection", c.id).set("email", e.toString()).set("role", role)
                            .set("person", known == null ? null : known.id);
                }
            }
            if (in.get("profileIds") instanceof List<?> ids) {
                for (Object id : ids) {
                    if (store.get(id.toString(), "Person") == null) throw new GqlError("no such person: " + id, "NOT_FOUND");
                    store.create("PendingInvite").set("collection", c.id).set("person", id.toString()).set("role", role);
                }
            }
            return c;
        });
        s.resolve("Mutation.createCollectionInviteCode", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node c = editableCollection(arg(in, "collectionId"), ctx);
            if (c.str("inviteCode") == null || Boolean.TRUE.equals(in.get("reset"))) {
                String code;
                do {
                    code = String.format("%08d", Math.floorMod(server.tokens.randomString().hashCode(), 100_000_000));
                } while (codeTaken(code));
                c.set("inviteCode", code);
            }
            c.set("inviteRole", arg(in, "role"));
            return Map.of("code", c.str("inviteCode"), "url", ctx.baseUrl + "/i/invite?code=" + c.str("inviteCode"), "role", arg(in, "role"));
        });
        s.resolve("Mutation.inviteUsers", (p, a, ctx) -> {
            if (store.get(arg(a, "profileId"), "Collection") != null) return inviteToCollection(arg(a, "profileId"), (List<?>) a.get("items"), ctx);
            Node profile = ownProfile(arg(a, "profileId"), ctx);
            List<Node> invited = new ArrayList<>();
            for (Object o : (List<?>) a.get("items")) {
                Map<?, ?> item = (Map<?, ?>) o;
                Node person = item.get("shortcut") != null ? store.profileByHandle(item.get("shortcut").toString())
                        : item.get("name") == null ? null
                        : store.first(n -> n.type.equals("Person") && !n.flag("guest") && item.get("name").toString().equalsIgnoreCase(n.str("name")));
                if (person == null || !person.type.equals("Person")) continue;
                profile.map("roles").putIfAbsent(person.id, "PARTICIPANT");
                invited.add(person);
            }
            return invited;
        });
        s.resolve("Mutation.joinWithCode", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            String code = arg(in, "code").trim();
            Node viewer = ctx.requireViewer();
            Node target = store.first(n -> code.equals(n.str("inviteCode")) || code.equals(n.str("spaceToken")));
            if (target == null) throw new GqlError("unknown code", "NOT_FOUND");
            if (in.get("name") != null && viewer.flag("guest")) viewer.set("name", in.get("name"));
            Map<String, Object> out = new LinkedHashMap<>();
            if (target.type.equals("Collection")) {
                String role = target.str("inviteRole") == null ? "CONTRIBUTOR" : target.str("inviteRole");
                target.map("roles").putIfAbsent(viewer.id, role);
                out.put("collection", target);
                out.put("role", target.map("roles").get(viewer.id));
            } else {
                target.map("roles").putIfAbsent(viewer.id, "PARTICIPANT");
                out.put("space", target);
                out.put("role", target.map("roles").get(viewer.id));
            }
            return out;
        });
        s.resolve("Mutation.createColumn", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node c = editableCollection(arg(in, "collectionId"), ctx);
            long position = in.get("position") instanceof Number n ? n.longValue() : store.columnsOf(c.id).size();
            store.touch(c);
            return store.create("Column").set("parent", c.id).set("title", in.get("title")).set("position", position);
        });
        s.resolve("Mutation.updateColumn", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node col = store.get(arg(in, "id"), "Column");
            if (col == null) throw new GqlError("column not found", "NOT_FOUND");
            editableCollection(col.str("parent"), ctx);
            if (in.containsKey("title")) col.set("title", in.get("title"));
            if (in.get("position") != null) col.set("position", in.get("position"));
            return col;
        });
        s.resolve("Mutation.reorderColumnWithinCollection", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node col = store.get(arg(in, "id"), "Column");
            if (col == null) throw new GqlError("column not found", "NOT_FOUND");
            editableCollection(col.str("parent"), ctx);
            List<Node> columns = store.columnsOf(col.str("parent"));
            columns.remove(col);
            int at = 0;
            if (in.get("afterId") != null) {
                Node after = store.get(arg(in, "afterId"), "Column");
                if (after == null || !columns.contains(after)) throw new GqlError("column not in this collection", "BAD_USER_INPUT");
                at = columns.indexOf(after) + 1;
            }
            columns.add(at, col);
            long position = 0;
            for (Node c : columns) c.set("position", position++);
            return col;
        });
        s.resolve("Mutation.deleteColumn", (p, a, ctx) -> {
            Node col = store.get(arg(input(a), "id"), "Column");
            if (col == null) throw new GqlError("column not found", "NOT_FOUND");
            editableCollection(col.str("parent"), ctx);
            for (Node item : store.itemsOf(col.str("parent"), col.id)) item.set("column", null);
            store.remove(col.id);
            return Map.of("id", col.id);
        });

        // ---- items
        s.resolve("Mutation.createItem", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node c = addableCollection(arg(in, "parent"), ctx);
            Node column = store.get(arg(in, "parent"), "Column");
            if (in.get("copyFromID") != null) {
                Node from = store.get(arg(in, "copyFromID"));
                if (!store.isItem(from) || !canSee(store.get(from.str("parent")), ctx.viewer)) throw new GqlError("item not found", "NOT_FOUND");
                return Map.of("item", copyItem(from, c, column == null ? arg(in, "column") : column.id, ctx.viewer));
            }
            Node item = newItem(arg(in, "type"), c, column == null ? arg(in, "column") : column.id, ctx.viewer);
            String content = in.get("scrapeOverride") != null && !item.type.equals("Text") ? arg(in, "scrapeOverride") : arg(in, "content");
            return Map.of("item", fillItem(item, content, arg(in, "title"), arg(in, "description"), arg(in, "primaryImageUri"), ctx));
        });
        s.resolve("Mutation.createResourceItem", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            @SuppressWarnings("unchecked")
            Map<String, Object> pos = (Map<String, Object>) in.get("position");
            @SuppressWarnings("unchecked")
            Map<String, Object> data = in.get("resourceData") instanceof Map ? (Map<String, Object>) in.get("resourceData") : Map.of();
            Node c = addableCollection(arg(pos, "parent"), ctx);
            Node column = store.get(arg(pos, "parent"), "Column");
            String content = data.get("url") != null ? arg(data, "url") : arg(data, "content");
            Node item = fillItem(newItem(arg(data, "type"), c, column == null ? arg(pos, "column") : column.id, ctx.viewer),
                    content == null ? "" : content, arg(data, "title"), null, null, ctx);
            if (!Boolean.FALSE.equals(pos.get("sendToTop"))) item.set("position", -store.now());
            return Map.of("payload", Map.of("item", item));
        });
        s.resolve("Mutation.editResourceItem", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node target = store.get(arg(in, "id"));
            Node item;
            if (store.isItem(target)) {
                item = editableItem(target.id, ctx);
                if (item.type.equals("Link") || item.type.equals("File")) item.set("url", in.get("url"));
                if (in.get("title") != null) item.set(item.type.equals("Image") ? "caption" : "title", in.get("title"));
                if (in.get("note") != null) item.set("description", in.get("note"));
                if (in.get("mediaUrl") != null && !item.type.equals("Text")) {
                    Node img = imageFromUri(arg(in, "mediaUrl"), ctx);
                    item.set("image", img.id);
                }
                store.touch(item);
            } else {
                Node c = addableCollection(arg(in, "id"), ctx);
                Node column = store.get(arg(in, "id"), "Column");
                item = fillItem(newItem(arg(in, "type"), c, column == null ? null : column.id, ctx.viewer),
                        arg(in, "url"), arg(in, "title"), arg(in, "note"), arg(in, "mediaUrl"), ctx);
            }
            if (in.get("attribution") != null) item.set("attribution", in.get("attribution"));
            if (in.get("channelTitle") != null) item.set("channelTitle", in.get("channelTitle"));
            return Map.of("payload", Map.of("item", item));
        });
        s.resolve("Mutation.createRichTextNode", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            @SuppressWarnings("unchecked")
            Map<String, Object> pos = (Map<String, Object>) in.get("position");
            Node c = addableCollection(arg(pos, "parent"), ctx);
            Node column = store.get(arg(pos, "parent"), "Column");
            Node item = newItem("TEXT", c, column == null ? arg(pos, "column") : column.id, ctx.viewer);
            if (Boolean.TRUE.equals(pos.get("sendToTop"))) item.set("position", -store.now());
            if (in.get("rawData") instanceof Map<?, ?> raw) item.set("deltas", raw.get("deltas"));
            return Map.of("richTextNode", item);
        });
        s.resolve("Mutation.updateRichTextNode", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node item = editableItem(arg(in, "id"), ctx);
            if (!item.type.equals("Text")) throw new GqlError("not a text item", "BAD_USER_INPUT");
            if (in.get("rawData") instanceof Map<?, ?> raw) item.set("deltas", raw.get("deltas"));
            store.touch(item);
            return item;
        });
        s.resolve("Mutation.updateLinkOrFileContent", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node item = editableItem(arg(in, "id"), ctx);
            if (!item.type.equals("Link") && !item.type.equals("File")) throw new GqlError("not a link or file", "BAD_USER_INPUT");
            for (String f : List.of("url", "title", "description")) {
                if (in.containsKey(f)) item.set(f, in.get(f));
            }
            if (in.containsKey("imageResourceUri")) {
                Node img = imageFromUri(arg(in, "imageResourceUri"), ctx);
                item.set("image", img == null ? null : img.id);
            }
            store.touch(item);
            return item;
        });
        s.resolve("Mutation.updateImageContent", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node item = editableItem(arg(in, "id"), ctx);
            if (!item.type.equals("Image")) throw new GqlError("not an image", "BAD_USER_INPUT");
            for (String f : List.of("caption", "description")) {
                if (in.containsKey(f)) item.set(f, in.get(f));
            }
            if (in.get("imageResourceUri") != null) item.set("image", imageFromUri(arg(in, "imageResourceUri"), ctx).id);
            store.touch(item);
            return item;
        });
        s.resolve("Mutation.moveItem", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node item = editableItem(arg(in, "id"), ctx);
            if (in.get("parent") != null) {
                Node to = addableCollection(arg(in, "parent"), ctx);
                item.set("parent", to.id).set("column", null);
            }
            if (in.containsKey("column")) {
                Node col = store.get(arg(in, "column"), "Column");
                if (in.get("column") != null && (col == null || !col.str("parent").equals(item.str("parent")))) {
                    throw new GqlError("column not in this collection", "BAD_USER_INPUT");
                }
                item.set("column", col == null ? null : col.id);
            }
            if (in.get("position") instanceof Number n) reposition(item, n.intValue());
            if (in.containsKey("afterId")) {
                List<Node> items = store.itemsOf(item.str("parent"), null);
                items.remove(item);
                Node after = in.get("afterId") == null ? null : store.get(arg(in, "afterId"));
                if (after != null && !items.contains(after)) throw new GqlError("item not in this collection", "BAD_USER_INPUT");
                reposition(item, after == null ? 0 : items.indexOf(after) + 1);
            }
            store.touch(item);
            return item;
        });
        s.resolve("Mutation.deleteItem", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node item = editableItem(arg(in, "id"), ctx);
            if (in.get("collectionId") != null && !arg(in, "collectionId").equals(item.str("parent"))) {
                throw new GqlError("item not in this collection", "NOT_FOUND");
            }
            store.delete(item);
            Node c = store.get(item.str("parent"));
            if (c != null) store.touch(c);
            return Map.of("id", item.id);
        });
        s.resolve("Mutation.addReaction", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node target = store.get(arg(in, "nodeId"));
            Node c = target != null && target.type.equals("Collection") ? target : target == null ? null : store.get(target.str("parent"));
            if (target == null || !canSee(c, ctx.viewer)) throw new GqlError("not found", "NOT_FOUND");
            Node existing = viewerReaction(target, ctx.requireViewer());
            String type = arg(in, "reactionType") == null ? "LIKE" : arg(in, "reactionType");
            // One reaction a person per node: reacting again changes its kind.
            if (existing != null) return existing.set("reactionType", type);
            return store.create("Reaction").set("node", target.id).set("actor", ctx.viewer.id).set("reactionType", type);
        });
        s.resolve("Mutation.deleteReaction", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node target = store.get(arg(in, "nodeId"));
            Node r = target == null ? null : viewerReaction(target, ctx.requireViewer());
            if (r == null) throw new GqlError("no reaction to delete", "NOT_FOUND");
            store.remove(r.id);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", r.id);
            out.put("nodeId", target.id);
            out.put("reactionType", r.str("reactionType"));
            return out;
        });
        s.resolve("Mutation.uploadImage", (p, a, ctx) -> {
            ctx.requireViewer();
            String url = arg(input(a), "url");
            byte[] bytes = RestApi.fetchBytes(url, server);
            Node img = bytes == null ? imageFromUri(url, ctx) : store.createImage(bytes, "image/*", url);
            return img;
        });
        s.resolve("Mutation.uploadGif", (p, a, ctx) -> giphyImage(arg(a, "media"), ctx));
        s.resolve("Mutation.submitMedia", (p, a, ctx) -> giphyImage(arg(a, "media"), ctx));
        s.resolve("Mutation.cropImage", (p, a, ctx) -> {
            ctx.requireViewer();
            Map<String, Object> in = input(a);
            Node from = store.get(arg(in, "id"), "EmbeddedImage");
            if (from == null) throw new GqlError("image not found", "NOT_FOUND");
            Node crop = store.create("EmbeddedImage");
            Map<String, Object> params = new LinkedHashMap<>();
            for (String k : List.of("left", "top", "right", "bottom")) params.put(k, in.get(k));
            crop.set("imageType", from.get("imageType")).set("isDefault", false).set("cropParams", params)
                    .set("originalId", from.id).set("sourceUrl", from.get("sourceUrl"));
            byte[] cropped = RestApi.crop((byte[]) from.get("bytes"), params);
            if (cropped != null) {
                long[] size = Store.imageSize(cropped);
                crop.set("bytes", cropped).set("mime", "image/png").set("width", size[0]).set("height", size[1]);
            } else {
                crop.set("bytes", from.get("bytes")).set("mime", from.get("mime")).set("width", from.get("width")).set("height", from.get("height"));
            }
            return crop;
        });

        // ---- spaces and profiles
        s.resolve("Mutation.createSpace", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node space = store.createSpace(ctx.requireViewer(), arg(in, "title"), arg(in, "handle"));
            Node img = imageFromUri(arg(in, "primaryImageResourceURI"), ctx);
            space.set("avatarImage", img == null ? null : img.id);
            return Map.of("space", space);
        });
        s.resolve("Mutation.createProfile", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node viewer = ctx.requireViewer();
            String handle = arg(in, "handle");
            if (handle == null || handle.isBlank() || !handle.matches("[A-Za-z0-9_]{2,30}")) throw new GqlError("Handle " + handle + " is not valid", "BAD_USER_INPUT");
            if (store.handleTaken(handle) && !handle.equalsIgnoreCase(viewer.str("handle"))) {
                throw new GqlError("Handle " + handle + " already exists", "BAD_USER_INPUT");
            }
            // A person's first profile is their own; after that each new one is a space they own.
            Node profile = viewer.str("handle") == null || handle.equalsIgnoreCase(viewer.str("handle")) ? viewer
                    : store.createSpace(viewer, arg(in, "name") == null ? handle : arg(in, "name"), handle);
            profile.set("handle", handle);
            if (in.get("name") != null) profile.set("name", in.get("name"));
            if (in.get("bio") != null) profile.set("bio", in.get("bio"));
            Node avatar = imageFromUri(arg(in, "imageUrl"), ctx);
            if (avatar != null) profile.set("avatarImage", avatar.id);
            Node background = imageFromUri(arg(in, "backgroundUrl"), ctx);
            if (background != null) profile.set("backgroundImage", background.id);
            if (in.get("socialUrl") != null) profile.set("socialLinks", new ArrayList<>(List.of(arg(in, "socialUrl"))));
            if (in.get("badges") instanceof List<?> badges) {
                List<Object> keys = new ArrayList<>();
                for (Object b : badges) {
                    if (b instanceof Map<?, ?> m && m.get("id") != null) keys.add(m.get("id").toString());
                }
                profile.set("badges", keys);
            }
            store.touch(profile);
            return profile;
        });
        s.resolve("Mutation.updateProfile", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node profile = ownProfile(arg(in, "id"), ctx);
            if (in.get("handle") != null && !arg(in, "handle").equalsIgnoreCase(profile.str("handle"))) {
                if (store.handleTaken(arg(in, "handle"))) throw new GqlError("handle taken", "BAD_USER_INPUT");
                profile.set("handle", arg(in, "handle"));
            }
            if (in.containsKey("name")) {
                profile.set("name", in.get("name"));
                if (profile.type.equals("Space")) profile.set("title", in.get("name"));
            }
            if (in.containsKey("bio")) profile.set("bio", in.get("bio"));
            if (in.containsKey("avatarImageUri")) {
                Node img = imageFromUri(arg(in, "avatarImageUri"), ctx);
                profile.set("avatarImage", img == null ? null : img.id);
            }
            if (in.containsKey("backgroundImageUri")) {
                Node img = imageFromUri(arg(in, "backgroundImageUri"), ctx);
                profile.set("backgroundImage", img == null ? null : img.id);
            }
            if (in.get("socialLinks") instanceof List<?> l) profile.set("socialLinks", new ArrayList<>(l));
            if (in.get("badges") instanceof List<?> l) profile.set("badges", new ArrayList<>(l));
            store.touch(profile);
            return profile;
        });
        s.resolve("Mutation.deleteSpace", (p, a, ctx) -> {
            Node space = ownProfile(arg(input(a), "id"), ctx);
            if (!space.type.equals("Space") || !"OWNER".equals(space.map("roles").get(ctx.viewer.id))) {
                throw new GqlError("only a space's owner can delete it", "FORBIDDEN");
            }
            for (Node c : store.find(n -> n.type.equals("Collection") && space.id.equals(n.str("parent")))) store.delete(c);
            store.delete(space);
            return Map.of("id", space.id);
        });
        s.resolve("Mutation.follow", (p, a, ctx) -> {
            Node viewer = ctx.requireViewer();
            Node target = store.profile(arg(input(a), "followedUserId"));
            if (target == null) throw new GqlError("profile not found", "NOT_FOUND");
            if (target.id.equals(viewer.id)) throw new GqlError("can't follow yourself", "BAD_USER_INPUT");
            if (!viewer.list("following").contains(target.id)) viewer.list("following").add(target.id);
            return Map.of("id", target.id);
        });
        s.resolve("Mutation.unfollow", (p, a, ctx) -> {
            String id = arg(input(a), "followedUserId");
            ctx.requireViewer().list("following").remove(id);
            return Map.of("id", id);
        });
        s.resolve("Mutation.createProfileSection", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node profile = ownProfile(arg(in, "profileId"), ctx);
            long position = store.find(n -> n.type.equals("ProfileSection") && profile.id.equals(n.str("profile"))).size();
            return store.create("ProfileSection").set("profile", profile.id).set("title", in.get("title")).set("position", position);
        });
        s.resolve("Mutation.updateProfileSection", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node section = section(arg(in, "id"), ctx);
            if (in.containsKey("title")) section.set("title", in.get("title"));
            if (in.get("position") != null) section.set("position", in.get("position"));
            if (in.get("collectionIds") instanceof List<?> ids) {
                for (Object id : ids) {
                    Node c = store.get(id.toString(), "Collection");
                    if (c == null || !section.str("profile").equals(c.str("parent"))) {
                        throw new GqlError("collection not on this profile: " + id, "BAD_USER_INPUT");
                    }
                }
                for (Node other : store.find(n -> n.type.equals("ProfileSection") && section.str("profile").equals(n.str("profile")))) {
                    other.list("collections").removeAll(ids);
                }
                section.set("collections", new ArrayList<>(ids));
            }
            return section;
        });
        s.resolve("Mutation.deleteProfileSection", (p, a, ctx) -> {
            Node section = section(arg(input(a), "id"), ctx);
            store.remove(section.id);
            return Map.of("eventId", store.create("Event").set("kind", "deleteProfileSection").set("target", section.id).id);
        });
        s.resolve("Mutation.setBooleanSetting", (p, a, ctx) -> {
            Object value = a.get("legacy") != null ? Boolean.valueOf(arg(a, "legacy")) : a.get("nodeId");
            if (value == null) throw new GqlError("a setting needs a value", "BAD_USER_INPUT");
            ctx.requireViewer().map("flags").put(arg(a, "symbolId"), value);
            return Map.of("value", String.valueOf(value));
        });
        s.resolve("Mutation.submitFormField", (p, a, ctx) -> {
            Object value = a.get("id") != null ? a.get("id") : a.get("legacy");
            if (value == null) throw new GqlError("a field needs a value", "BAD_USER_INPUT");
            Node viewer = ctx.requireViewer();
            String key = arg(a, "key") == null ? "value" : arg(a, "key");
            viewer.map("forms").computeIfAbsent(arg(a, "sourceId"), k -> new LinkedHashMap<String, Object>());
            @SuppressWarnings("unchecked")
            Map<String, Object> form = (Map<String, Object>) viewer.map("forms").get(arg(a, "sourceId"));
            form.put(key, value);
            return Map.of("value", String.valueOf(value));
        });
        s.resolve("Mutation.addMobilePushSubscription", (p, a, ctx) -> {
            Map<String, Object> in = input(a);
            Node viewer = ctx.requireViewer();
            String token = arg(in, "deviceToken");
            Node sub = store.first(n -> n.type.equals("PushSubscription") && token.equals(n.str("deviceToken")));
            if (sub == null) sub = store.create("PushSubscription").set("deviceToken", token);
            sub.set("person", viewer.id).set("platform", in.get("platform"));
            return Map.of("id", sub.id);
        });
        s.resolve("Mutation.removeMobilePushSubscription", (p, a, ctx) -> {
            String token = arg(input(a), "deviceToken");
            Node viewer = ctx.requireViewer();
            Node sub = store.first(n -> n.type.equals("PushSubscription") && token.equals(n.str("deviceToken"))
                    && viewer.id.equals(n.str("person")));
            if (sub == null) throw new GqlError("no such subscription", "NOT_FOUND");
            store.remove(sub.id);
            return Map.of("id", sub.id);
        });
    }

    private Node ownOrMemberProfile(String id, Ctx ctx) {
        Node profile = store.profile(id);
        if (profile == null) throw new GqlError("profile not found: " + id, "NOT_FOUND");
        if (profile.map("roles").get(ctx.requireViewer().id) == null) throw new GqlError("not a member of this profile", "FORBIDDEN");
        return profile;
    }

    private Node section(String id, Ctx ctx) {
        Node section = store.get(id, "ProfileSection");
        if (section == null) throw new GqlError("section not found: " + id, "NOT_FOUND");
        ownProfile(section.str("profile"), ctx);
        return section;
    }

    private Node newItem(String itemType, Node collection, String columnId, Node creator) {
        String type = switch (itemType == null ? "LINK" : itemType) {
            case "IMAGE" -> "Image";
            case "FILE" -> "File";
            case "TEXT", "NOTE" -> "Text";
            case "VIDEO" -> "Video";
            default -> "Link";
        };
        Node item = store.create(type);
        item.set("parent", collection.id).set("creator", creator.id).set("position", store.now());
        if (columnId != null) {
            Node col = store.get(columnId, "Column");
            if (col == null || !collection.id.equals(col.str("parent"))) throw new GqlError("column not in this collection", "BAD_USER_INPUT");
            item.set("column", col.id);
        }
        store.touch(collection);
        return item;
    }

    private boolean codeTaken(String code) {
        return store.first(n -> code.equals(n.str("inviteCode")) || code.equals(n.str("spaceToken"))) != null;
    }

    /** Gives a new item its content: a link's or file's address (and what the page shows), an image, note text or a media id. */
    private Node fillItem(Node item, String content, String title, String description, String imageUri, Ctx ctx) {
        switch (item.type) {
            case "Link", "File" -> {
                item.set("url", content);
                Map<String, Object> meta = title == null || description == null ? RestApi.scrape(content, server) : Map.of();
                item.set("title", title != null ? title : meta.get("title"));
                item.set("description", description != null ? description : meta.get("description"));
                Node img = imageFromUri(imageUri != null ? imageUri : (String) meta.get("image"), ctx);
                item.set("image", img == null ? null : img.id);
            }
            case "Image" -> {
                Node img = imageFromUri(imageUri != null ? imageUri : content, ctx);
                item.set("image", img == null ? null : img.id).set("caption", title).set("description", description);
            }
            case "Text" -> item.set("deltas", content);
            default -> {
                Node media = store.get(content, "Media");
                item.set("mediaId", content).set("title", title).set("description", description)
                        .set("contentType", media == null ? "video/mp4" : media.str("contentType"));
            }
        }
        return item;
    }

    private Node copyItem(Node from, Node to, String columnId, Node creator) {
        Node item = newItem(from.type.equals("Collection") ? "LINK" : from.type.toUpperCase(Locale.ROOT), to, columnId, creator);
        for (String f : List.of("url", "title", "description", "image", "caption", "deltas", "mediaId", "contentType", "thumbnail")) {
            item.set(f, from.get(f));
        }
        item.set("copiedFrom", from.id);
        return item;
    }

    /** Moves an item to an index among its collection's items. */
    private void reposition(Node item, int index) {
        List<Node> items = store.itemsOf(item.str("parent"), null);
        items.remove(item);
        items.add(Math.max(0, Math.min(index, items.size())), item);
        long pos = 0;
        for (Node n : items) n.set("position", pos++);
    }

    /** Reads rich-text deltas (a list of operations whose string inserts are the text). */
    static final class Deltas {
        private Deltas() {
        }

        static String plainText(String deltas) {
            if (deltas == null || deltas.isBlank()) return "";
            StringBuilder b = new StringBuilder();
            try {
                Object parsed = BackendServer.plain(com.google.gson.JsonParser.parseString(deltas));
                Object ops = parsed instanceof Map<?, ?> m ? m.get("ops") : parsed;
                if (!(ops instanceof List<?> list)) return deltas;
                for (Object op : list) {
                    if (op instanceof Map<?, ?> m && m.get("insert") instanceof String text) b.append(text);
                }
            } catch (RuntimeException e) {
                return deltas;
            }
            return b.toString().trim();
        }

        static String html(String deltas) {
            StringBuilder b = new StringBuilder();
            for (String line : plainText(deltas).split("\n")) {
                if (line.isEmpty()) continue;
                b.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</p>");
            }
            return b.toString();
        }
    }
}
