/*
 * Immutable key of a handler, image info and tag, usable in hash-based maps because equals and
 * hashCode draw on the same three fields.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey2 {

    public final ResultHandler first;

    public final ImageInfo second;

    public final String tag;


    public CacheKey2(ResultHandler handler, ImageInfo imageInfo, String tag) {
        this.first = handler;
        this.second = imageInfo;
        this.tag = tag;
        // The hash is computed once here and returned by hashCode; Arrays.hashCode tolerates null
        // elements, so any part may be null.
        this.hash = Arrays.hashCode(new Object[]{handler, imageInfo, tag});
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 other = (CacheKey2) obj;
        return ObjectUtils.equal(this.first, other.first) && ObjectUtils.equal(this.second, other.second) && ObjectUtils.equal(this.tag, other.tag);
    }

    public final int hash;



    public final int hashCode() {
        return this.hash;
    }
}
