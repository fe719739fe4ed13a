/*
 * Supplies one configuration flag as a boolean by reading ConfigFlags.flag after touching the
 * settings key list and the config provider.
 */
package unnamed;

import java.util.List;

public final class ConfigFlagProvider implements ErrorReporter {

    public static final ConfigFlagProvider INSTANCE = new ConfigFlagProvider();

    @Override
    public final Object get() {
        List list = SettingsKeys.KEYS;
        ((ConfigFlags) (UserSettingsApi) AppSettings.config.provider.get()).getClass();
        return (boolean)((Boolean)ConfigFlags.flag.get());
    }
}
