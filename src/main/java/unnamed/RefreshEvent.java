/*
 * Immutable event describing a refresh of a given type, carrying whatever optional payload the
 * caller supplies: an item, ids, a title, a profile, a section, an avatar, image data, a uri, a
 * context or a bitmap. The full constructor takes every field plus a mask whose set bits replace
 * the matching argument with null. The shorter constructors use that mask to keep only the type
 * and one field. buildRefreshImage turns the carried image or bitmap into an image definition,
 * saving the bitmap to a temporary file when needed. equals, hashCode and toString cover all
 * fifteen fields.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.telsavia.commons.data.Column;
import com.telsavia.commons.data.Profile;
import com.telsavia.commons.data.TelsaviaItem;

import java.io.File;

public final class RefreshEvent {
    public final Context context;
    public final ImageDefinition image;
    public final Avatar avatar;
    public final Uri uri;
    public final SaveRequirement saveRequirement;
    public final Profile profile;
    public final ImageRef savedImage;
    public final TelsaviaItem item;
    public final Bitmap bitmap;
    public final Column column;
    public final String targetId;
    public final String title;
    public final SectionModel section;
    public final String id;
    public final RefreshType type;

    /** An event of this type about the item or collection with this id. */
    public RefreshEvent(RefreshType type, String id) {
        // 0x7ffa sets bit 2 and every bit from 8 to 0x4000 but leaves 4 clear, so only id survives
        // besides type.
        this(type, null, id, null, null, null, null, null, null, null, null, null, null, null, 0x7ffa);
    }

    /** An event of this type about this item. */
    public RefreshEvent(RefreshType type, TelsaviaItem item) {
        // 0x7ffc sets every bit from 4 to 0x4000 and leaves 2 clear, so only item survives besides
        // type.
        this(type, item, null, null, null, null, null, null, null, null, null, null, null, null, 0x7ffc);
    }

    /** An event of this type that carries nothing else. */
    public RefreshEvent(RefreshType type) {
        // 0x7ffe sets every bit from 2 to 0x4000, so every optional field ends up null.
        this(type, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x7ffe);
    }

    /**
     * Mask bit 1 is never read, and type is always kept. Bit 0x40 is never tested because column
     * has no parameter.
     */
    public RefreshEvent(RefreshType type, TelsaviaItem item, String id, String title, Profile profile, SectionModel section, String targetId, Avatar avatar, SaveRequirement saveRequirement, ImageDefinition image, ImageRef savedImage, Uri uri, Context context, Bitmap bitmap, int defaultsMask) {
        // each set bit in defaultsMask replaces the matching argument with null
        this.type = type;
        this.item = (defaultsMask & 2) != 0 ? null : item;
        this.id = (defaultsMask & 4) != 0 ? null : id;
        this.title = (defaultsMask & 8) != 0 ? null : title;
        this.profile = (defaultsMask & 0x10) != 0 ? null : profile;
        this.section = (defaultsMask & 0x20) != 0 ? null : section;
        // column is null for every event built here, so its terms in equals and hashCode always
        // see null.
        this.column = null;
        this.targetId = (defaultsMask & 0x80) != 0 ? null : targetId;
        this.avatar = (defaultsMask & 0x100) != 0 ? null : avatar;
        this.saveRequirement = (defaultsMask & 0x200) != 0 ? null : saveRequirement;
        this.image = (defaultsMask & 0x400) != 0 ? null : image;
        this.savedImage = (defaultsMask & 0x800) != 0 ? null : savedImage;
        this.uri = (defaultsMask & 0x1000) != 0 ? null : uri;
        this.context = (defaultsMask & 0x2000) != 0 ? null : context;
        this.bitmap = (defaultsMask & 0x4000) != 0 ? null : bitmap;
    }

    /**
     * Returns the supplied image definition with a null bitmap. Otherwise it returns a definition
     * pointing at a saved copy of the bitmap, paired with that bitmap, or null when there is no
     * bitmap or the store returns no file.
     */
    public final Pair buildRefreshImage(TempImageStore tempImageStore) {
        Intrinsics.checkNotNullParameter(tempImageStore, "imageFileManager");
        ImageDefinition imageDefinition = this.image;
        // A supplied image takes precedence over a bitmap, and in that case no file is written.
        if (imageDefinition != null) {
            return new Pair(imageDefinition, (Bitmap) null);
        }
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return null;
        }
        // The bitmap is handed to the store under the name "refresh"; a null file from the store
        // makes the whole result null.
        File saveBitmap = tempImageStore.saveBitmap("refresh", bitmap);
        if (saveBitmap == null) {
            return null;
        }
        // The file: URI of the saved file is passed as a string, and every other object argument
        // of the definition is null.
        return new Pair(new ImageDefinition(null, null, null, null, null, null, null, null, Uri.fromFile(saveBitmap).toString(), 255), bitmap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshEvent)) {
            return false;
        }
        RefreshEvent refreshEvent = (RefreshEvent) obj;
        // type is compared by reference, every other field through Intrinsics.areEqual.
        if (this.type != refreshEvent.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, refreshEvent.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, refreshEvent.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, refreshEvent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, refreshEvent.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, refreshEvent.section)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.column, refreshEvent.column)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetId, refreshEvent.targetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, refreshEvent.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveRequirement, refreshEvent.saveRequirement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, refreshEvent.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedImage, refreshEvent.savedImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, refreshEvent.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.context, refreshEvent.context)) {
            return false;
        }
        return Intrinsics.areEqual(this.bitmap, refreshEvent.bitmap);
    }

    @Override
    public final int hashCode() {
        // A chain with multiplier 31 over every field in the same order that equals uses, with
        // null counting as 0. The last term, bitmap, is added without a final multiplication.
        int hash = this.type.hashCode() * 31;
        TelsaviaItem telsaviaItem = this.item;
        hash = (hash + (telsaviaItem == null ? 0 : telsaviaItem.hashCode())) * 31;
        String id = this.id;
        hash = (hash + (id == null ? 0 : id.hashCode())) * 31;
        String title = this.title;
        hash = (hash + (title == null ? 0 : title.hashCode())) * 31;
        Profile profile = this.profile;
        hash = (hash + (profile == null ? 0 : profile.hashCode())) * 31;
        SectionModel section = this.section;
        hash = (hash + (section == null ? 0 : section.hashCode())) * 31;
        Column column = this.column;
        hash = (hash + (column == null ? 0 : column.hashCode())) * 31;
        String targetId = this.targetId;
        hash = (hash + (targetId == null ? 0 : targetId.hashCode())) * 31;
        Avatar avatar = this.avatar;
        hash = (hash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        SaveRequirement saveRequirement = this.saveRequirement;
        hash = (hash + (saveRequirement == null ? 0 : saveRequirement.hashCode())) * 31;
        ImageDefinition imageDefinition = this.image;
        hash = (hash + (imageDefinition == null ? 0 : imageDefinition.hashCode())) * 31;
        ImageRef imageInfo2 = this.savedImage;
        hash = (hash + (imageInfo2 == null ? 0 : imageInfo2.hashCode())) * 31;
        Uri uri = this.uri;
        hash = (hash + (uri == null ? 0 : uri.hashCode())) * 31;
        Context context = this.context;
        hash = (hash + (context == null ? 0 : context.hashCode())) * 31;
        Bitmap bitmap = this.bitmap;
        return hash + (bitmap != null ? bitmap.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RefreshEvent(type=" + this.type + ", item=" + this.item + ", id=" + this.id + ", title=" + this.title + ", profile=" + this.profile + ", section=" + this.section + ", column=" + this.column + ", targetId=" + this.targetId + ", avatar=" + this.avatar + ", saveRequirement=" + this.saveRequirement + ", image=" + this.image + ", savedImage=" + this.savedImage + ", uri=" + this.uri + ", context=" + this.context + ", bitmap=" + this.bitmap + ")";
    }
}
