/*
 * Contract for a tagged listener that receives an Okio sink and exposes a timeout in milliseconds.
 */
package unnamed;

import okio.BufferedSink;

public interface ResultListener3 {
    String getTag();

    void onResult(final BufferedSink p0);

    long getTimeoutMillis();
}
