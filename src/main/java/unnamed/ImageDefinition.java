/*
 * Immutable value holding an image's optional source references (url, uri, resource ids, file
 * name), its blur hash, size and id, all nullable. A bit-mask constructor fills it, and EMPTY is
 * the all-null instance. isEmpty and isLocal classify an instance from its fields. equals,
 * hashCode and toString cover all nine fields in the same order, so equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageDefinition {

    /**
     * Mask 511 is 1+2+4+...+256, with every one of the nine bits set, so every field is null
     * whatever the arguments, and isEmpty returns true for it.
     */
    public static final ImageDefinition EMPTY = new ImageDefinition(null, null, null, null, null, null, null, null, null, 511);
    public final String blurHash;
    public final Integer height;
    public final String id;
    public final String fileName;
    public final Integer resourceId;
    public final Integer squareResourceId;
    public final String uri;
    public final String url;
    public final Integer width;

    /**
     * Each set bit in i discards the matching argument and stores null: bit 1 url, 2 resourceId, 4
     * squareResourceId, 8 blurHash, 16 fileName, 32 width, 64 height, 128 id, 256 uri. With i = 0
     * every argument is kept; with i = 9 (1 + 8) url and blurHash become null.
     */
    public ImageDefinition(String str, Integer num, Integer num2, String str2, String str3, Integer num3, Integer num4, String str4, String str5, int i) {
        this.url = (i & 1) != 0 ? null : str;
        this.resourceId = (i & 2) != 0 ? null : num;
        this.squareResourceId = (i & 4) != 0 ? null : num2;
        this.blurHash = (i & 8) != 0 ? null : str2;
        this.fileName = (i & 16) != 0 ? null : str3;
        this.width = (i & 32) != 0 ? null : num3;
        this.height = (i & 64) != 0 ? null : num4;
        this.id = (i & 128) != 0 ? null : str4;
        this.uri = (i & 256) != 0 ? null : str5;
    }

    /**
     * True if any one of three tests against DEFAULT_IMAGE.resourceId passes: id equals it,
     * fileName passes StringsKt.contains against "collection-image-<that value>-", or url passes StringsKt.contains against
     * it. A null fileName or url fails its test.
     */
    public final boolean isLocal() {
        // The reference value comes from getId() on ImageSamples.DEFAULT_IMAGE, and each contains
        // test is case-sensitive because ignoreCase is false. For example, with that id "x7",
        // fileName "collection-image-x7-a.jpg" matches, but "collection-image-x7.jpg" does not
        // because it lacks the trailing dash.
        String str = ImageSamples.DEFAULT_IMAGE.getId();
        if (!Intrinsics.areEqual(this.id, str)) {
            String str2 = this.fileName;
            if (!(str2 == null ? false : StringsKt.contains(str2, "collection-image-" + str + '-', false))) {
                String str3 = this.url;
                if (!(str3 == null ? false : StringsKt.contains(str3, str, false))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only uri, url, resourceId and blurHash count, so an instance holding just fileName, width,
     * height, id or squareResourceId still reports empty.
     */
    public final boolean isEmpty() {
        return this.uri == null && this.url == null && this.resourceId == null && this.blurHash == null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageDefinition)) {
            return false;
        }
        ImageDefinition imageDefinition = (ImageDefinition) obj;
        if (!Intrinsics.areEqual(this.url, imageDefinition.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceId, imageDefinition.resourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.squareResourceId, imageDefinition.squareResourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blurHash, imageDefinition.blurHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, imageDefinition.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, imageDefinition.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, imageDefinition.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, imageDefinition.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, imageDefinition.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals with multiplier 31, and each null field adds 0, so
        // instances that are equal under equals get the same hash.
        int hashCode = (this.url == null ? 0 : this.url.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.resourceId == null ? 0 : this.resourceId.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.squareResourceId == null ? 0 : this.squareResourceId.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.blurHash == null ? 0 : this.blurHash.hashCode())) * 31;
        int hashCode5 = (hashCode4 + (this.fileName == null ? 0 : this.fileName.hashCode())) * 31;
        int hashCode6 = (hashCode5 + (this.width == null ? 0 : this.width.hashCode())) * 31;
        int hashCode7 = (hashCode6 + (this.height == null ? 0 : this.height.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (this.id == null ? 0 : this.id.hashCode())) * 31;
        return hashCode8 + (this.uri == null ? 0 : this.uri.hashCode());
    }

    @Override
    public final String toString() {
        return "ImageDefinition(url=" + this.url + ", resourceId=" + this.resourceId + ", squareResourceId=" + this.squareResourceId + ", blurHash=" + this.blurHash + ", fileName=" + this.fileName + ", width=" + this.width + ", height=" + this.height + ", id=" + this.id + ", uri=" + this.uri + ')';
    }
}
