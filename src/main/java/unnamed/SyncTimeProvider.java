/*
 * A shared provider whose get returns the current SettingFlags.syncTime value, boxed as a Long, on
 * each call. Before reading it, get loads FlagRegistry.flags and the settings from
 * AppSettings.supplier.
 */
package unnamed;

import java.util.List;

public final class SyncTimeProvider implements ValueProvider {
    public static final SyncTimeProvider INSTANCE = new SyncTimeProvider();

    @Override
    public Object get() {
        List flags = FlagRegistry.flags;
        ((SettingFlags) AppSettings.supplier.get()).getClass();
        return Long.valueOf(((Long) SettingFlags.syncTime.get()).longValue());
    }
}
