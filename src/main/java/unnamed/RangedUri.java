/*
 * Pairs a reference URI string with a start and a length, where a length of -1 means unbounded.
 * Two such ranges can be merged when they resolve to the same URI and one ends where the other
 * starts.
 */
package unnamed;

import android.net.Uri;

public final class RangedUri {
    public final long start;
    public final long length;
    public final String referenceUri;
    public int hashCodeCache;

    public RangedUri(long start, long length, String referenceUri) {
        // A null reference is stored as an empty string so that equals and hashCode can call
        // methods on it.
        if (referenceUri == null) {
            referenceUri = "";
        }
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    public final RangedUri merge(RangedUri other, String baseUri) {
        long mergedLength;
        String resolved = AppUtils.resolveUrl(baseUri, this.referenceUri);
        if (other == null || !resolved.equals(AppUtils.resolveUrl(baseUri, other.referenceUri))) {
            return null;
        }
        long thisLength = this.length;
        long otherLength = other.length;
        // A range of unknown length cannot be followed by another, so this check is skipped when
        // this.length is -1.
        if (thisLength != -1) {
            long thisStart = this.start;
            if (thisStart + thisLength == other.start) {
                // For example, (0, 100) followed by (100, 50) gives (0, 150); if other has length
                // -1 the result is (0, -1). The merged range keeps the resolved URI, not the
                // relative one.
                return new RangedUri(thisStart, otherLength == -1 ? -1L : thisLength + otherLength, resolved);
            }
        }
        if (otherLength != -1) {
            long otherStart = other.start;
            if (otherStart + otherLength == this.start) {
                if (thisLength == -1) {
                    mergedLength = -1;
                } else {
                    mergedLength = otherLength + thisLength;
                }
                return new RangedUri(otherStart, mergedLength, resolved);
            }
        }
        // Ranges that overlap, leave a gap or resolve to different URIs do not merge.
        return null;
    }

    public final Uri resolve(String baseUri) {
        return AppUtils.resolveUri(baseUri, this.referenceUri);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        RangedUri rangedUri = (RangedUri) obj;
        return this.start == rangedUri.start && this.length == rangedUri.length && this.referenceUri.equals(rangedUri.referenceUri);
    }

    public final int hashCode() {
        // A computed hash of 0 looks the same as an empty cache, so such values are recomputed on
        // each call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.referenceUri.hashCode() + ((((((int) this.start) + 527) * 31) + ((int) this.length)) * 31);
        }
        return this.hashCodeCache;
    }

    public final String toString() {
        String uri = this.referenceUri;
        long rangeStart = this.start;
        long rangeLength = this.length;
        StringBuilder sb = new StringBuilder("RangedUri(referenceUri=");
        sb.append(uri);
        sb.append(", start=");
        sb.append(rangeStart);
        sb.append(", length=");
        return Preconditions2.finish(sb, rangeLength, ")");
    }
}
