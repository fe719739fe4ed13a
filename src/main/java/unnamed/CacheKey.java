/*
 * A cache key built from a tag, a source and an optional policy, plus an extra value that is
 * carried along but left out of equality. The hash is computed once in the constructor, and equals
 * compares it first before comparing the fields. toString joins all parts with underscores and
 * ends with the hash.
 */
package unnamed;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.Locale;

public final class CacheKey implements Shape {
    public final String tag;
    public final CacheSource source;
    public final CachePolicy policy;
    public final int hash;
    public final Object extra;

    public CacheKey(String tag, CacheSource source, CachePolicy policy, Object extra) {
        this.tag = tag;
        this.source = source;
        this.policy = policy;
        // tag and source must be non-null, because their hashCode is called directly, while policy
        // may be null. Integer.hashCode returns the int itself, so tagHash's value is exactly
        // tag.hashCode().
        Integer tagHash = tag.hashCode();
        Integer emptyHash = 0;
        Integer sourceHash = source.hashCode();
        int result;
        if (tagHash == null) {
            result = 0;
        } else {
            result = tagHash.hashCode();
        }
        int emptyValue = emptyHash == null ? 0 : emptyHash.hashCode();
        int sourceValue = sourceHash == null ? 0 : sourceHash.hashCode();
        int policyHash = policy == null ? 0 : policy.hashCode();
        // The hash folds in seven parts with a factor of 31. For example, tag hash 1, source hash
        // 2 and a null policy give 32, then 992, 30754, 953374, 29554594 and 916192414. Larger
        // inputs wrap silently on int overflow.
        result += 31;
        // the last two key parts are always absent and hash to 0
        this.hash = ((((result * 31 + emptyValue) * 31 + sourceValue) * 31 + policyHash) * 31 + 0) * 31 + 0;
        this.extra = extra;
        RealtimeSinceBootClock.get().now();
    }

    @Override
    public final boolean getIsImmutable() {
        return false;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CacheKey) {
            CacheKey key = (CacheKey) other;
            // The cached hash is checked first, so most mismatches are rejected before the string
            // comparison. extra is never compared, so keys that differ only in extra are equal.
            return this.hash == key.hash && this.tag.equals(key.tag) && CommonUtils.safeEquals(null, null) && CommonUtils.safeEquals(this.source, key.source) && CommonUtils.safeEquals(this.policy, key.policy) && CommonUtils.safeEquals(null, null) && CommonUtils.safeEquals(null, null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        // A null Locale means no localization is applied. The unused parts print as the text null,
        // e.g. tag_null_source_policy_null_null_hash.
        return String.format((Locale) null, "%s_%s_%s_%s_%s_%s_%d", new Object[]{this.tag, null, this.source, this.policy, null, null, Integer.valueOf(this.hash)});
    }
}
