/*
 * Value holding a video's optional thumbnail, its url and a list of captions. Equality, hashing
 * and text are built from those three fields in that order, and Intrinsics.areEqual lets equals
 * accept null fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OnVideoData {

    public final java.lang.String thumbnail;

    public final java.lang.String url;

    public final List captions;

    /**
     * The caller's ArrayList reference is stored as it is, so changing that list afterwards
     * changes this object's equality and hash.
     */
    public OnVideoData(String thumbnail, ArrayList captions, String url) {
        super();
        this.thumbnail = thumbnail;
        this.url = url;
        this.captions = captions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnVideoData)) {
            return false;
        }
        OnVideoData data = (OnVideoData) other;
        if (!Intrinsics.areEqual(this.thumbnail, data.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, data.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captions, data.captions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String thumbnail = this.thumbnail;
        // Only thumbnail is null-guarded; url and captions are dereferenced, so hashCode throws
        // NullPointerException if either was constructed as null. Example: a null thumbnail and
        // url hash 5 give (0 + 5) × 31 = 155 before the captions hash is added.
        int thumbnailHash = (thumbnail == null ? 0 : thumbnail.hashCode()) * 31;
        int urlHash = (thumbnailHash + url.hashCode()) * 31;
        return captions.hashCode() + urlHash;
    }

    @Override
    public final java.lang.String toString() {
        return "OnVideoData(thumbnail=" + this.thumbnail + ", url=" + this.url + ", captions=" + this.captions + ")";
    }
}
