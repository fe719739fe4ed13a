/*
 * Value key that pairs an API key with a Feature. equals compares both fields null-safely,
 * hashCode hashes the same two fields, and toString prints them labelled key and feature.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class ApiFeatureKey {
    public final CacheKey2 apiKey;

    public final Feature feature;

    public ApiFeatureKey(CacheKey2 apiKey, Feature feature) {
        this.apiKey = apiKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ApiFeatureKey) && ItemDisplayUtils.equalsNullSafe(this.apiKey, ((ApiFeatureKey) obj).apiKey) && ItemDisplayUtils.equalsNullSafe(this.feature, ((ApiFeatureKey) obj).feature);
    }

    @Override
    public final int hashCode() {
        // Hashing exactly the fields equals compares keeps equal keys in the same bucket.
        return Arrays.hashCode(new Object[]{this.apiKey, this.feature});
    }

    @Override
    public final String toString() {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(this);
        multiTypeHolder.addParam("key", this.apiKey);
        multiTypeHolder.addParam("feature", this.feature);
        return multiTypeHolder.toString();
    }
}
