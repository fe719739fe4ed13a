/*
 * Supplier that returns the current value of a stored long setting, boxed as a Long, on each call
 * to get.
 */
package unnamed;

import java.util.List;

public final class TimeProvider implements Supplier {
    public static final TimeProvider instance = new TimeProvider();

    public TimeProvider() {
    }

    @Override
    public final Object get() {
        List items = ListHolder.items;
        ((SettingsKeys) AppSettings.settings.get()).getClass();
        // Unboxing the stored Long means a null setting value throws here.
        return Long.valueOf(((Long) SettingsKeys.timeSetting.get()).longValue());
    }
}
