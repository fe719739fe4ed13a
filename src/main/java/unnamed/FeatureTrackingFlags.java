/*
 * Holds one boolean flag, read once when the class loads, under a fixed key with default true.
 */
package unnamed;

import android.net.Uri;

public final class FeatureTrackingFlags implements FlagProvider {

    public static final FlagValue featureTracking;

    static {
        Uri uri = UriFactory.createUri();
        featureTracking = new AuthConfig(uri, true, true).getBooleanFlag("measurement.gmscore_feature_tracking", true);
    }
}
