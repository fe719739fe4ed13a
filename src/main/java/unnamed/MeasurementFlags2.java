/*
 * Declares measurement flags with defaults on one AuthConfig built from the config URI when the
 * class loads; only the campaign flag, which defaults to false, is kept in a field.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 implements FlagsProvider {
    public static final BooleanFlag deepLinkCampaignFlag;

    static {
        Uri uri = ConfigUri.getUri();
        AuthConfig auth = new AuthConfig(uri, false, true);
        auth.flagBoolean("measurement.sdk.collection.enable_extend_user_property_size",true);
        auth.flagBoolean("measurement.sdk.collection.last_deep_link_referrer2",true);
        deepLinkCampaignFlag=auth.flagBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2",false);
        auth.flagLong(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
