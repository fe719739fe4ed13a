/*
 * Declares four boolean measurement flags for session stitching, all read through one content URI.
 * Each flag is created with the boolean given next to its key.
 */
package unnamed;

import android.net.Uri;

public final class SessionStitchingFlags implements FlagSource {
    public static final FeatureFlag sessionStitchingDevFlag;
    public static final FeatureFlag sessionStitchingFirstOpenFixFlag;
    public static final FeatureFlag sessionStitchingEnabledFlag;
    public static final FeatureFlag linkSstToSidFlag;

    static {
        Uri uri = ConfigUris.contentUri();
        // One factory, built with the config content URI and two true options, creates all four
        // flags.
        FlagFactory flagFactory = new FlagFactory(uri, true, true);
        sessionStitchingDevFlag = flagFactory.createBoolean("measurement.collection.enable_session_stitching_token.client.dev", true);
        sessionStitchingFirstOpenFixFlag = flagFactory.createBoolean("measurement.collection.enable_session_stitching_token.first_open_fix", true);
        sessionStitchingEnabledFlag = flagFactory.createBoolean("measurement.session_stitching_token_enabled", false);
        linkSstToSidFlag = flagFactory.createBoolean("measurement.link_sst_to_sid", true);
    }
}
