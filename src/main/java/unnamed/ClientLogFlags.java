/*
 * Declares two boolean config flags, one for the client-side and one for the service-side log
 * target API version. Both default to true and are built from one AuthConfig over the shared flag
 * URI when the class loads.
 */
package unnamed;

import android.net.Uri;

public final class ClientLogFlags implements ClientFlagSource {

    public static final ConfigFlag clientLogTargetApi;
    public static final ConfigFlag serviceLogTargetApi;

    static {
        Uri uri = FlagUris.get();
        AuthConfig authConfig = new AuthConfig(uri, true, true);
        clientLogTargetApi = authConfig.flag("measurement.collection.client.log_target_api_version", true);
        serviceLogTargetApi = authConfig.flag("measurement.collection.service.log_target_api_version", true);
    }
}
