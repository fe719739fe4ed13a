/*
 * Maps network and cache data into app models and, depending on an integer type, supplies
 * containers, GraphQL documents or media codec adapters. The static converters toAccountScope,
 * toItemModel, toCollectionModel and toSource need no instance. The instance methods
 * createContainer, getQuery and createCodec all branch on mapperType, which the constructors set
 * either directly or, in the two-argument form, through the setType whitelist. joinList and
 * splitList convert string lists to and from a comma-joined form.
 */
package unnamed;

import android.media.MediaCodec;

import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.database.account.AccountScopeEntity;

import java.io.IOException;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ModelMapper implements CodecFactory, ContainerFactory {

    /**
     * Selects what createContainer, getQuery and createCodec return; it is public and mutable, so
     * changing it later switches the behaviour of an existing instance.
     */
    public int mapperType;

    /**
     * Type 0 gives a ConcurrentHashMap container and the default query, and takes the asynchronous
     * codec adapter only from SDK 31.
     */
    public ModelMapper() {
        mapperType = 0;
    }

    /**
     * Stores the type unchecked, so any value, including 0 and 2, is possible here, unlike in the
     * two-argument form.
     */
    public ModelMapper(int mapperType) {
        this.mapperType = mapperType;
    }

    /**
     * The second argument is ignored; the type goes through setType, so unsupported values such as
     * 2 or 11 become 1.
     */
    public ModelMapper(int mapperType, int ignored) {
        setType(mapperType);
    }

    /**
     * Both arguments must pass the null checks before any field is read. The image is wrapped in a
     * CoverImage only when present, otherwise the entity gets a null cover; parentId and index are
     * passed through unchanged as the last constructor arguments.
     */
    public static AccountScopeEntity toAccountScope(Account2 account, String parentId, int index) {
        Checks.checkNotNull("data", account);
        Checks.checkNotNull("parentId", parentId);
        String id = account.id;
        String name = account.name;
        String handle = account.handle;
        ImageInfo2 imageInfo = account.image;
        CoverImage coverImage = null;
        if (imageInfo != null) {
            coverImage = new CoverImage(imageInfo.id, imageInfo.url, imageInfo.blurHash, imageInfo.canvaId, 48);
        }
        String bookmarksId = account.bookmarksId;
        AccountScopeType type = account.type;
        AccountScopePermissions permissions = account.permissions;
        return new AccountScopeEntity(id, name, handle, coverImage, bookmarksId, type, permissions, parentId, index);
    }

    /**
     * A null reactionCounts list becomes EmptyList.INSTANCE so ItemModel never receives null
     * reactions; a non-null list is passed through as is.
     */
    public static ItemModel toItemModel(TelsaviaItem telsaviaItem) {
        List reactions;
        Checks.checkNotNull("item", telsaviaItem);
        List list = telsaviaItem.reactionCounts;
        if (list == null) {
            reactions = EmptyList.INSTANCE;
        } else {
            reactions = list;
        }
        return new ItemModel(telsaviaItem.userReaction, reactions);
    }

    /**
     * Builds a LoadingState from a collection: VisibilityParser.parse with true gives the details,
     * KeyUtils parses the profile, and the reactions follow the same null-to-empty rule as
     * toItemModel before being combined with the user's reaction into an ItemModel.
     */
    public static LoadingState toCollectionModel(TelsaviaCollection telsaviaCollection) {
        List reactions;
        Checks.checkNotNull("w", telsaviaCollection);
        CollectionDetails empty = CollectionDetails.EMPTY;
        CollectionDetails details = VisibilityParser.parse(telsaviaCollection, true);
        CollectionType2 collectionType = telsaviaCollection.type;
        Integer count = telsaviaCollection.viewCount;
        AtomicInteger counter = Profile2.counter;
        Profile2 profile = KeyUtils.parseProfile(telsaviaCollection.profile);
        CollectionSort collectionSort = telsaviaCollection.sort;
        String description = telsaviaCollection.description;
        List list = telsaviaCollection.reactionCounts;
        if (list == null) {
            reactions = EmptyList.INSTANCE;
        } else {
            reactions = list;
        }
        ItemModel itemModel = new ItemModel(telsaviaCollection.userReaction, reactions);
        CopiedFrom copiedFrom = telsaviaCollection.copiedFrom;
        List<String> tags = telsaviaCollection.tags;
        String firstTag = null;
        // A null tags list leaves firstTag null; otherwise only the first tag is kept and any
        // later tags are dropped.
        if (tags != null) {
            firstTag = (String) ListExtensions.first(tags);
        }
        return new LoadingState(details, collectionType, count, profile, collectionSort, description, itemModel, copiedFrom, firstTag);
    }

    /**
     * A non-null list counts as success and is wrapped in a Paginated together with the cursor,
     * which may itself be null. A null list yields an ErrorResponse2 built with 700 and nulls for
     * the remaining values.
     */
    public static ServiceResult toSource(String cursor, List list) {
        if (list != null) {
            return new ServiceSuccess(new Paginated(list, cursor, 4));
        }
        return new ErrorResponse2(700, null, null, null, null, 254);
    }

    @Override
    public Object createContainer() {
        // Type 2 gives a sorted TreeSet; every other type, including 0 and 1, gives a
        // ConcurrentHashMap.
        switch (mapperType) {
            case 2: {
                return new TreeSet();
            }
        }
        return new ConcurrentHashMap();
    }

    public String getQuery() {
        // Types 18 to 28 each return one GraphQL operation. Each string ends with the fragment
        // definitions that its selections spread, because the document must define every fragment
        // it uses; ...ServerImage, for example, also needs ServerImageEntry and
        // CropImageParameters. Editing a shared fragment means editing every string that repeats
        // it.
        switch (mapperType) {
            case 18: {
                return "mutation AddNote($collectionId: ID!, $deltaString: String) { createRichTextNode(input: { position: { parent: $collectionId sendToTop: true }  rawData: { deltas: $deltaString }  } ) { richTextNode { id rawData { deltas } } } }";
            }
            case 19: {
                return "mutation CreateCollection($profileId: ID!, $title: String!) { createCollection(input: { parent: $profileId overrides: { title: $title }  } ) { collection { id backgroundImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImageModeEnum title visibilityEnum layoutEnum permissions { __typename ...CollectionPermissions } hostProfile { id } createdTime updatedTime } actor { __typename ...Creator } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CollectionPermissions on CollectionPermissions { canCopyCollection canLeaveCollection canInviteContributors canEditCollectionDetails canDeleteCollection canAddChildren canEditAllItems }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }";
            }
            case 20: {
                return "mutation CreateSpace($title: String!, $imageUrl: String) { createSpace(input: { title: $title primaryImageResourceURI: $imageUrl } ) { space { __typename ...ServerSpace } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment SpacePermissions on SpacePermission { role { managedRoleId } canEditSpace canDeleteSpace canLeaveSpace canViewBookmarks }  fragment ServerSpace on Space { id handle title bookmarksCollection { id } spaceToken avatarImage { __typename ...ServerImage } userPermissions { __typename ...SpacePermissions } }";
            }
            case 21: {
                return "mutation DeleteProfileSection($id: ID!) { deleteProfileSection(input: { id: $id } ) { eventId } }";
            }
            case 22: {
                return "mutation EditImage($id: ID!, $imageResourceUri: String, $caption: String, $description: String) { updateImageContent(input: { id: $id imageResourceUri: $imageResourceUri caption: $caption description: $description } ) { __typename ...ServerItem } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment ServerProfile on Person { __typename ...Creator bio avatarImage { __typename ...ServerImage } followerInfo { userIsFollowing } }  fragment LinkItem on Content { __typename ... on Link { title description url domain favicon image { __typename ...ServerImage } entity { id type } } }  fragment ImageItem on Content { __typename ... on Image { caption description image { __typename ...ServerImage } imageId } }  fragment FileItem on Content { __typename ... on File { url title description image { __typename ...ServerImage } } }  fragment TextItem on Content { __typename ... on Text { deltas renderedHTML textOnly } }  fragment VideoItem on Content { __typename ... on Video { id title reactionCount { reactionType count } userReactionForNode { id reactionType dateAdded } createdTime description mediaId contentType creator { name id } details { __typename ... on VideoData { thumbnail url captions { url lang label } } } } }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerItem on Content { __typename id createdTime creator { __typename ...ServerProfile } ...LinkItem ...ImageItem ...FileItem ...TextItem ...VideoItem reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } }";
            }
            case 23: {
                return "mutation Follow($id: ID!) { follow(input: { followedUserId: $id } ) { id } }";
            }
            case 24: {
                return "mutation RemoveUsersFromCollection($id: String!, $profileId: String, $email: String) { uninviteUserFromCollection(id: $id, profileId: $profileId, email: $email) { id } }";
            }
            case 25: {
                return "mutation transferCollectionOwnership($id: ID!, $newOwner: ID!) { transferCollectionOwnership(input: { id: $id newOwner: $newOwner } ) { id newOwner } }";
            }
            case 26: {
                return "mutation UploadImageByURL($url: String!) { uploadImage(input: { url: $url } ) { __typename ...ServerImage } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }";
            }
            case 27: {
                return "query GetFollowers($cursor: String) { me { followers(after: $cursor) { pageInfo { hasNextPage } edges { cursor node { __typename ...ServerProfile } } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment ServerProfile on Person { __typename ...Creator bio avatarImage { __typename ...ServerImage } followerInfo { userIsFollowing } }";
            }
            case 28: {
                return "query GetProfileById($id: ID!) { getProfileById(id: $id) { __typename ...ServerProfilePage } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment ServerProfilePage on ProfilePage { id name handle bio avatarImage { __typename ...ServerImage } backgroundImage { __typename ...ServerImage } followerInfo { userIsFollowing } verified badges { key } socialLinks { url } sections { pageInfo { hasNextPage totalCount } edges { cursor node { id title children { pageInfo { totalCount } } } } } publicCollections { pageInfo { totalCount } } }";
            }
        }
        // Any type outside 18 to 28, including 0, 1 and 29, gets the GroupCollections query, which
        // pages the user's invited collections by cursor.
        return "query GroupCollections($cursor: String) { me { id name invitedCollections(after: $cursor) { pageInfo { hasNextPage } edges { cursor node { __typename ...ServerCollection } } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment CollectionPermissions on CollectionPermissions { canCopyCollection canLeaveCollection canInviteContributors canEditCollectionDetails canDeleteCollection canAddChildren canEditAllItems }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerCollection on Collection { id hostProfile { __typename ...Creator } backgroundImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImageModeEnum title description children { pageInfo { totalCount } } columns(pagination: { pageSize: 0 } ) { pageInfo { totalCount } } visibilityEnum creator { __typename ...Creator } permissions { __typename ...CollectionPermissions } layoutEnum createdTime updatedTime viewCount copyAllowed reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } copiedFrom { id title } }";
    }

    @Override
    public MediaCodecAdapter createCodec(CodecParams codecParams) throws IOException {
        // On SDK levels below 23 every type uses the synchronous adapter.
        int i = ArrayUtil.sdkInt;
        if (i >= 23) {
            int type = this.mapperType;
            // Because && binds tighter than ||, type 1 takes the asynchronous path from SDK 23,
            // but type 0 only from SDK 31. Type 0 on SDK 30, or type 2 on any SDK, falls through
            // to the synchronous path.
            if (type == 1 || type == 0 && i >= 31) {
                // The track type, derived from the video format's MIME type, is both logged and
                // passed to the asynchronous factory.
                int trackType = MimeTypes.getTrackType(codecParams.videoFormat.sampleMimeType);
                LogHelper.log("DMCodecAdapterFactory",
                        "Creating an asynchronous MediaCodec adapter for track type " + ArrayUtil.getTrackTypeString(trackType));
                return new MultiRoleHelper(trackType, false).createCodec(codecParams);
            }
        }
        // Declared outside the try so that the catch can release a codec that was created but then
        // failed to configure or start.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = ComposerEmpty.createMediaCodec(codecParams);
            Tracing.beginSection("configureCodec");
            // Configure must precede start, as MediaCodec requires; flags 0 configures a decoder
            // rather than an encoder.
            mediaCodec.configure(codecParams.format, codecParams.surface, codecParams.crypto, 0);
            Tracing.endSection();
            Tracing.beginSection("startCodec");
            mediaCodec.start();
            Tracing.endSection();
            return new SyncCodecAdapter(mediaCodec);
        } catch (IOException | RuntimeException e) {
            // Null means creation itself failed, so there is nothing to release; the original
            // exception is rethrown unchanged.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    /**
     * Joins the elements with commas, so [a, b] becomes "a,b", and null stays null. An element
     * that itself contains a comma does not survive a round trip: the single element "a,b" splits
     * back into two elements.
     */
    public String joinList(List list) {
        if (list != null) {
            return ListExtensions.joinToString$default(list, ",", null, null, null, 62);
        }
        return null;
    }

    /**
     * Inverse of joinList: null stays null, "" (an empty list) gives an empty list and any other
     * string splits on every comma.
     */
    public List splitList(String value) {
        if (value != null) {
            // Checked before splitting so that "" maps back to an empty list instead of going
            // through the comma split.
            if (value.length() == 0) {
                return java.util.Collections.emptyList();
            }
            return StringExtensions.split(value, new String[]{","});
        }
        return null;
    }

    // Unsupported values fall back to type 1.
    private void setType(int i) {
        // Accepted values are 5 to 10 and 12 to 29; 11, values below 5 and values above 29 all
        // become 1. So the two-argument constructor never yields type 0 or 2: such an instance
        // gets a ConcurrentHashMap or a query of its own type, and type 1 takes the asynchronous
        // codec adapter on SDK 23 or later.
        switch (i) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                this.mapperType = i;
                return;
            default:
                this.mapperType = 1;
                return;
        }
    }
}
