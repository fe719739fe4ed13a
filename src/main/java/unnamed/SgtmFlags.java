/*
 * Declares two boolean flags, both false by default, read through one AuthConfig built on the
 * default flag URI at class load.
 */
package unnamed;

import android.net.Uri;

public final class SgtmFlags implements FlagSource {
    public static final Flag sgtmClientDevFlag;
    public static final Flag sgtmServiceFlag;

    static {
        Uri uri = FlagUris.defaultUri();
        AuthConfig config = new AuthConfig(uri, true, true);
        sgtmClientDevFlag = config.getBooleanFlag("measurement.sgtm.client.dev", false);
        sgtmServiceFlag = config.getBooleanFlag("measurement.sgtm.service", false);
    }
}
