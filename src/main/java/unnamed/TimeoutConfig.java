/*
 * Provides one shared instance; loading the class also converts two second counts to milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig {
    public static final TimeoutConfig instance = new TimeoutConfig();

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        // results are not used
        unit.toMillis(15L);
        unit.toMillis(10L);
    }
}
