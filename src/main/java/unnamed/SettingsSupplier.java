/*
 * Singleton whose getSetting returns the current Preferences.setting value cast to String.
 */
package unnamed;

import java.util.List;

public final class SettingsSupplier implements ErrorReporter {
    public static final SettingsSupplier INSTANCE = new SettingsSupplier();

    @Override
    public final Object getSetting() {
        List entries = SettingsRegistry.entries;
        ((Preferences) AppSettings.preferencesSupplier.get()).getClass();
        // The preferences supplier is read just before and its result null-checked by getClass; a
        // non-String setting makes this cast throw.
        return (String) Preferences.setting.get();
    }
}
