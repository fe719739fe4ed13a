/*
 * Registers six session measurement flags on one AuthConfig when the class loads: four booleans
 * defaulting to true, one boolean defaulting to false and one long defaulting to 0. Only the
 * false-default boolean is kept in a field. The long flag's call takes its default before its
 * name, unlike the boolean calls.
 */
package unnamed;

import android.net.Uri;

public final class SessionFlags implements SessionFlagSource {

    public static final ConfigFlag fixBackgroundEngagement;

    static {
        Uri uri = FlagUris.get();
        AuthConfig authConfig = new AuthConfig(uri, true, true);
        authConfig.flag("measurement.client.sessions.background_sessions_enabled", true);
        fixBackgroundEngagement = authConfig.flag("measurement.client.sessions.enable_fix_background_engagement", false);
        authConfig.flag("measurement.client.sessions.immediate_start_enabled_foreground", true);
        authConfig.flag("measurement.client.sessions.remove_expired_session_properties_enabled", true);
        authConfig.flag("measurement.client.sessions.session_id_enabled", true);
        authConfig.longFlag(0L, "measurement.id.client.sessions.enable_fix_background_engagement");
    }
}
