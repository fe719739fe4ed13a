/*
 * Pairs a date with a read-only view of a map; later changes to the passed HashMap still show
 * through.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class TimestampedMap {

    public final Date timestamp;
    public final Map entries;

    public TimestampedMap(Date timestamp, HashMap entries) {
        this.timestamp = timestamp;
        this.entries = Collections.unmodifiableMap(entries);
    }
}
