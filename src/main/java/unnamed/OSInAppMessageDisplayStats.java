/*
 * Holds four counters: last display time, display quantity, display limit and display delay. They
 * are built empty, from a given time and count, or from a JSON object with limit and delay.
 * toString prints every field except initializedFromJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class OSInAppMessageDisplayStats {
    public int displayLimit;
    public int displayQuantity;
    public long lastDisplayTime;
    public long displayDelay;
    public boolean initializedFromJson;

    /**
     * Takes the caller's time and count as given, with no -1 default, while the limit stays 1 and
     * the delay 0.
     */
    public OSInAppMessageDisplayStats(long lastDisplayTime, int displayQuantity) {
        this.displayLimit = 1;
        this.displayDelay = 0;
        this.initializedFromJson = false;
        this.displayQuantity = displayQuantity;
        this.lastDisplayTime = lastDisplayTime;
    }

    public OSInAppMessageDisplayStats(JSONObject json) throws JSONException {
        this.lastDisplayTime = -1;
        this.displayQuantity = 0;
        this.displayLimit = 1;
        this.displayDelay = 0;
        this.initializedFromJson = false;
        this.initializedFromJson = true;
        // JSONObject.get throws JSONException when a key is absent, so both limit and delay must
        // be present.
        Object limit = json.get("limit");
        Object delay = json.get("delay");
        // Values of other types keep the defaults: a delay parsed as the Double 2.5 leaves
        // displayDelay at 0, while the Integer 30 is widened to 30L.
        if (limit instanceof Integer) {
            this.displayLimit = ((Integer) limit).intValue();
        }
        if (delay instanceof Long) {
            this.displayDelay = ((Long) delay).longValue();
        } else if (delay instanceof Integer) {
            this.displayDelay = (long) ((Integer) delay).intValue();
        }
    }

    public OSInAppMessageDisplayStats() {
        this.lastDisplayTime = -1;
        this.displayQuantity = 0;
        this.displayLimit = 1;
        this.displayDelay = 0;
        this.initializedFromJson = false;
    }

    @Override
    public final String toString() {
        return "OSInAppMessageDisplayStats{lastDisplayTime=" + this.lastDisplayTime + ", displayQuantity=" + this.displayQuantity + ", displayLimit=" + this.displayLimit + ", displayDelay=" + this.displayDelay + "}";
    }
}
