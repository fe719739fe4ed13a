/*
 * Immutable value of sixteen long parts, with equality and hashing over all of them in order from
 * part1 to part16. equals compares each pair through ColorUtils2.sameColor and stops at the first
 * mismatch. hashCode folds the parts into a chain with multiplier 31. Two instances built from the
 * same sixteen arguments in the same order are equal.
 */
package unnamed;

public final class LongTuple16 {
    public final long part1;
    public final long part2;
    public final long part3;
    public final long part4;
    public final long part5;
    public final long part6;
    public final long part7;
    public final long part8;
    public final long part9;
    public final long part10;
    public final long part11;
    public final long part12;
    public final long part13;
    public final long part14;
    public final long part15;
    public final long part16;

    /**
     * Arguments map one to one onto part1 to part16, so swapping two arguments changes both
     * equality and the hash.
     */
    public LongTuple16(long part1, long part2, long part3, long part4, long part5, long part6, long part7, long part8,
            long part9, long part10, long part11, long part12, long part13, long part14, long part15, long part16) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
        this.part13 = part13;
        this.part14 = part14;
        this.part15 = part15;
        this.part16 = part16;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Anything that is not a LongTuple16, null included, is unequal.
        if (other != null && other instanceof LongTuple16) {
            final LongTuple16 longTuple16 = (LongTuple16) other;
            // Parts are compared with ColorUtils2.sameColor rather than ==, in order, and false is
            // returned at the first pair that fails.
            if (!ColorUtils2.sameColor(this.part1, longTuple16.part1)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part2, longTuple16.part2)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part3, longTuple16.part3)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part4, longTuple16.part4)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part5, longTuple16.part5)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part6, longTuple16.part6)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part7, longTuple16.part7)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part8, longTuple16.part8)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part9, longTuple16.part9)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part10, longTuple16.part10)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part11, longTuple16.part11)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part12, longTuple16.part12)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part13, longTuple16.part13)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part14, longTuple16.part14)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part15, longTuple16.part15)) {
                return false;
            }
            if (!ColorUtils2.sameColor(this.part16, longTuple16.part16)) {
                return false;
            }
            // Reached only after all sixteen pairs have matched.
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // value not used
        int seed = ColorUtils2.seed;
        // Long.hashCode XORs the high and low 32 bits, so for part1 = 5 the chain starts at 5 * 31
        // = 155.
        int hash = Long.hashCode(this.part1) * 31;
        // Parts 2 to 15 are each folded into the running hash through HashUtils.mixLong with
        // multiplier 31, so their order matters.
        hash = HashUtils.mixLong(this.part2, hash, 31);
        hash = HashUtils.mixLong(this.part3, hash, 31);
        hash = HashUtils.mixLong(this.part4, hash, 31);
        hash = HashUtils.mixLong(this.part5, hash, 31);
        hash = HashUtils.mixLong(this.part6, hash, 31);
        hash = HashUtils.mixLong(this.part7, hash, 31);
        hash = HashUtils.mixLong(this.part8, hash, 31);
        hash = HashUtils.mixLong(this.part9, hash, 31);
        hash = HashUtils.mixLong(this.part10, hash, 31);
        hash = HashUtils.mixLong(this.part11, hash, 31);
        hash = HashUtils.mixLong(this.part12, hash, 31);
        hash = HashUtils.mixLong(this.part13, hash, 31);
        hash = HashUtils.mixLong(this.part14, hash, 31);
        hash = HashUtils.mixLong(this.part15, hash, 31);
        // The last part is added without another multiplication by 31, which ends the chain.
        return Long.hashCode(this.part16) + hash;
    }
}
