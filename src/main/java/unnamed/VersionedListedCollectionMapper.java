/*
 * Both mappers take a scope, a page key and an int n, and fill the same row constructor; they
 * differ in how owner, cover, permissions and copy source are found. fromTelsaviaCollection reads
 * each value directly and leaves both activity slots null. fromContent substitutes empty strings
 * and a default image for missing values, gets permissions from a caller-supplied function, and
 * fills the activity slots from the content's activity when one exists.
 */
package unnamed;

import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.Profile;
import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.commons.data.classroom.Activity;
import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;
import com.telsavia.commons.data.classroom.CollectionMetadata;
import com.telsavia.commons.data.classroom.Content;
import com.telsavia.database.listing.VersionedListedCollection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds listed-collection rows from either a TelsaviaCollection or classroom Content.
 */
public abstract class VersionedListedCollectionMapper {
    /**
     * Copies the collection's fields straight across, deriving only the cover and the owner.
     */
    public static VersionedListedCollection fromTelsaviaCollection(final TelsaviaCollection telsaviaCollection, final CollectionScope collectionScope, final PageKey pageKey, final int n) {
        Intrinsics.checkNotNullParameter(telsaviaCollection, "w");
        Intrinsics.checkNotNullParameter(collectionScope, "scope");
        Intrinsics.checkNotNullParameter(pageKey, "keys");
        final String collectionId = telsaviaCollection.getId();
        final String title = telsaviaCollection.getTitle();
        final String description = telsaviaCollection.getDescription();
        final int itemCount = telsaviaCollection.getItemCount();
        final ImageRef cover = telsaviaCollection.getCover();
        // The cover uses the collection id in its image-id slot, and its two trailing slots stay
        // null.
        final CoverImage coverImage = new CoverImage(cover.getUrl(), collectionId, cover.isDefault(), cover.getBlurHash(), null, null);
        final CollectionVisibility visibility = telsaviaCollection.getVisibility();
        // The host profile takes precedence over the creator.
        Profile profile = telsaviaCollection.getHostProfile();
        if (profile == null) {
            profile = telsaviaCollection.getCreator();
        }
        // With neither profile present the owner is null; with a profile but no image the owner
        // has no avatar.
        CoverImage avatarImage = null;
        CollectionOwner collectionOwner;
        if (profile != null) {
            final ImageRef image = profile.getImage();
            if (image != null) {
                // A missing image id becomes an empty string, unlike the cover, which uses the
                // collection id.
                avatarImage = new CoverImage(image.getUrl(), image.getImageId() != null ? image.getImageId() : "", image.isDefault(), image.getBlurHash(), null, null);
            }
            collectionOwner = new CollectionOwner(profile.getId(), profile.getName(), profile.getHandle(), avatarImage);
        }
        else {
            collectionOwner = null;
        }
        final Permissions permissions = telsaviaCollection.getPermissions();
        final boolean copyAllowed = telsaviaCollection.getCopyAllowed();
        final Long createdTime = telsaviaCollection.getCreatedTime();
        final Long updatedTime = telsaviaCollection.getUpdatedTime();
        // n is boxed to Integer because the row constructor takes that type.
        final Integer n2 = n;
        final CopiedFrom copiedFrom = telsaviaCollection.getCopiedFrom();
        final List publishedTo = telsaviaCollection.getPublishedTo();
        // The two nulls fill the activity assignment and activity data slots, which fromContent
        // fills when the content has an activity.
        return new VersionedListedCollection(collectionId, collectionScope, title, description, itemCount, coverImage, visibility, collectionOwner, permissions, copyAllowed, createdTime, updatedTime, n2, pageKey, copiedFrom, null, null, publishedTo);
    }

    /**
     * Builds the row from classroom content, replacing missing text with empty strings and a
     * missing cover with a default image.
     */
    public static VersionedListedCollection fromContent(final Content content, final CollectionScope collectionScope, final UserSpace collectionQuery2, final PageKey pageKey, final int n, final kotlin.jvm.functions.Function2 suspendFunction2) {
        Intrinsics.checkNotNullParameter(content, "c");
        Intrinsics.checkNotNullParameter(collectionScope, "scope");
        Intrinsics.checkNotNullParameter(pageKey, "keys");
        Intrinsics.checkNotNullParameter(suspendFunction2, "toPermissions");
        final String id = content.getId();
        final CollectionMetadata collectionMetadata = content.getCollectionMetadata();
        String title;
        // A missing metadata block or a missing title yields an empty title; the description below
        // follows the same rule.
        if (collectionMetadata == null || (title = collectionMetadata.getTitle()) == null) {
            title = "";
        }
        final CollectionMetadata collectionMetadata2 = content.getCollectionMetadata();
        String s;
        if (collectionMetadata2 == null || (s = collectionMetadata2.getDescription()) == null) {
            s = "";
        }

        final int childCount = content.getChildCount();
        // When the content has no cover, ImageSamples.DEFAULT_IMAGE is used instead, so the row
        // always carries a cover.
        final CoverImage coverImage = content.getImages().getCoverImage();
        CoverImage default_IMAGE;
        if (coverImage != null) {
            default_IMAGE = coverImage;
        }
        else {
            default_IMAGE = ImageSamples.DEFAULT_IMAGE;
        }

        final CollectionVisibility visibility = content.getVisibility();
        // Only the owner value and the avatar are known here, so name and handle are empty
        // strings.
        final CollectionOwner collectionOwner = new CollectionOwner(content.getOwner(), "", "", content.getImages().getAvatarImage());
        // Permissions come from the caller's function applied to the privileges and the id; the
        // result is cast, so the function must return Permissions.
        final Permissions permissions = (Permissions)suspendFunction2.invoke(content.getPrivileges(), content.getId());
        final boolean copyable = content.getCopyable();
        final Long created = content.getCreated();
        final Long updated = content.getUpdated();
        final Integer n2 = n;
        final String originalId = content.getOriginalId();
        CopiedFrom copiedFrom;
        // Only the original id is known, so the copy source gets an empty second field.
        if (originalId != null) {
            copiedFrom = new CopiedFrom(originalId, "");
        }
        else {
            copiedFrom = null;
        }

        final Activity activity = content.getActivity();
        CollectionActivityAssignment content2;
        // The assignment is resolved against collectionQuery2; without an activity, both the
        // assignment and the data stay null.
        if (activity != null) {
            content2 = activity.toContent(collectionQuery2);
        }
        else {
            content2 = null;
        }
        final Activity activity2 = content.getActivity();
        ActivityData data;
        if (activity2 != null) {
            data = activity2.getData();
        }
        else {
            data = null;
        }
        final List<String> publishedTo = content.getPublishedTo();
        // An empty list is stored as null, e.g. [] becomes null while ["a"] is kept;
        // fromTelsaviaCollection passes its list through unchanged.
        final List list = publishedTo.isEmpty() ? null : publishedTo;
        return new VersionedListedCollection(id, collectionScope, title, s, childCount, default_IMAGE, visibility, collectionOwner, permissions, copyable, created, updated, n2, pageKey, copiedFrom, content2, data, list);
    }
}
