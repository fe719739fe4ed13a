/*
 * A provider whose id selects what get returns: a new executor wrapper, a fixed event-store name,
 * default event-store settings, a shared default instance, or a TimeSource.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ServiceProvider3 implements InstanceProvider {

    public final int id;

    public ServiceProvider3(int i) {
        this.id = i;
        return;
    }

    @Override
    public Object get() {
        int kind = this.id;
        switch (kind) {
            case 0:
                // Each call builds a new single-thread executor, so callers never share that
                // thread.
                return new SwitchingExecutor(Executors.newSingleThreadExecutor(), 3);
            case 1:
                return "com.google.android.datatransport.events";
            case 2:
                return EventStoreSettings.DEFAULT;
            case 3: {
                DefaultInstanceHolder instance = DefaultInstanceHolder.instance;
                if (instance == null) {
                    // A missing shared instance fails at once rather than handing out null.
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return instance;
                }
            }
            case 4: {
                TimeSource timeSource;
                // Only id 4 reaches this branch, so the inner switch always builds TimeSource(1).
                switch (kind) {
                    case 4:
                        timeSource = new TimeSource(1);
                        break;
                    default:
                        timeSource = new TimeSource(0);
                        break;
                }
                return timeSource;
            }
            default: {
                TimeSource timeSource;
                // Kind is never 4 here, so every id below 0 or above 4 gets TimeSource(0); e.g. id
                // 7 yields TimeSource(0).
                switch (kind) {
                    case 4:
                        timeSource = new TimeSource(1);
                        break;
                    default:
                        timeSource = new TimeSource(0);
                        break;
                }
                return timeSource;
            }
        }
    }
}
