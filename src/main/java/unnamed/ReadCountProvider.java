/*
 * Supplier that returns the stored read-count preference as an Integer, narrowing the stored long
 * to an int.
 */
package unnamed;

import java.util.List;

public final class ReadCountProvider implements Supplier {
    public static final ReadCountProvider INSTANCE = new ReadCountProvider();

    @Override
    public final Object get() {
        List list = SettingsKeys.ALL;
        ((Preferences) AppSettings.PREFERENCES.get()).getClass();
        // The cast keeps only the low 32 bits of the stored long.
        return Integer.valueOf((int) ((Long) Preferences.READ_COUNT.get()).longValue());
    }
}
