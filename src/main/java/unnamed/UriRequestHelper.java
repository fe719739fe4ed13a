/*
 * Holds a process-wide AtomicLong counter that starts at zero; the constructor reads the request's
 * URI.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public final class UriRequestHelper {

    public static final AtomicLong SEQUENCE = new AtomicLong();

    public UriRequestHelper(UriRequest request) {
        Uri uri = request.uri;
        Collections.emptyMap();
    }
}
