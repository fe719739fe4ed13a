/*
 * Acts as both a representation and its own segment index by forwarding its segment queries to the
 * SegmentBase given to the constructor. That same SegmentBase is also handed to the Representation
 * constructor, so index lookups and URL building read the same segment data. getIndex returns this
 * object, and getSegmentUrl passes this back to the base so URLs are resolved against this
 * representation.
 */
package unnamed;

import java.util.ArrayList;

public final class DashSegmentIndex extends Representation implements SegmentIndex {
    /**
     * Source for every index query below; assigned once in the constructor and never replaced.
     */
    public final SegmentBase segmentIndex;

    public DashSegmentIndex(long id, androidx.media3.common.b format, QueryFactory queryFactory, SegmentBase segmentBase, ArrayList items) {
        super(format, queryFactory, segmentBase, items);
        this.segmentIndex = segmentBase;
    }

    @Override
    public final String getCacheKey() {
        return null;
    }

    @Override
    public final RangedUri getDrmInitialization() {
        return null;
    }

    @Override
    public final long getSegmentCountInRange(long first, long second) {
        return this.segmentIndex.getSegmentCountInRange(first, second);
    }

    @Override
    public final long getSegmentDuration(long value) {
        return this.segmentIndex.getSegmentDuration(value);
    }

    @Override
    public final long getSegmentIndex(long first, long second) {
        return this.segmentIndex.getSegmentIndex(first, second);
    }

    @Override
    public final long getSegmentIndexAt(long first, long second) {
        return this.segmentIndex.getSegmentIndexAt(first, second);
    }

    @Override
    public final long getSegmentNum(long first, long second) {
        return this.segmentIndex.getSegmentNum(first, second);
    }

    @Override
    public final long getStartNumber() {
        return this.segmentIndex.startNumber;
    }

    @Override
    public final SegmentIndex getIndex() {
        return this;
    }

    @Override
    public final RangedUri getSegmentUrl(long value) {
        return this.segmentIndex.getSegmentUrl(value, this);
    }

    @Override
    public final long getTimeUs(long value) {
        return this.segmentIndex.getTimeUs(value);
    }

    @Override
    public final boolean isExplicit() {
        return this.segmentIndex.isExplicit();
    }

    @Override
    public final long getPresentationTimeUs(long first, long second) {
        // With a timeline present the method returns the fixed sentinel at once. Otherwise c is
        // getSegmentIndex plus getSegmentIndexAt for the same arguments. The result is
        // getSegmentDuration(c) plus getSegmentNum(c, first), minus the base's timeOffset.
        SegmentBase segmentBase = this.segmentIndex;
        if (segmentBase.timeline != null) {
            return -9223372036854775807L;
        }
        long c = segmentBase.getSegmentIndex(first, second) + segmentBase.getSegmentIndexAt(first, second);
        return (segmentBase.getSegmentDuration(c) + segmentBase.getSegmentNum(c, first)) - segmentBase.timeOffset;
    }
}
