/*
 * Groups event messages that share one scheme URI and value, keeping an array of presentation
 * times alongside them.
 */
package unnamed;

import androidx.media3.extractor.metadata.emsg.EventMessage;

public final class EmsgGroup {
    public final String schemeIdUri;

    public final String value;

    public final long[] presentationTimesUs;

    public final EventMessage[] events;

    public EmsgGroup(String schemeIdUri, String value, long[] presentationTimesUs, EventMessage[] events) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.presentationTimesUs = presentationTimesUs;
        this.events = events;
    }

    /**
     * Returns the unique key for the schemeIdUri and values tuple.
     */
    public String getKey() {
        // E.g. scheme "urn:a" with value "1" gives "urn:a/1"; a null part is rendered as "null".
        return schemeIdUri + "/" + value;
    }
}
