/*
 * Keeps header entries per key behind an unmodifiable view. On the first getValues call, it joins
 * each key's non-empty values with commas into a map that later calls reuse. Equality, hashing and
 * toString use only the source entries, never the joined cache.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Header values joined per key, built lazily on first access. */
public final class RequestHeaders implements UxConfigProvider {
  public final Map<String, List<HeaderEntry>> headers;
  public volatile Map<String, String> resolvedHeaders;

  public RequestHeaders(Map<String, List<HeaderEntry>> headers) {
    this.headers = Collections.unmodifiableMap(headers);
  }

  @Override
  public final Map<String, String> getValues() {
    // The first check avoids the lock once the map is built. The second check, taken under the
    // lock, stops a thread that waited from building the map again.
    if (resolvedHeaders == null) {
      synchronized (this) {
        if (resolvedHeaders == null) {
          resolvedHeaders = Collections.unmodifiableMap(generateHeaders());
        }
      }
    }
    return resolvedHeaders;
  }

  public final HashMap<String, String> generateHeaders() {
    HashMap<String, String> result = new HashMap<>();
    for (Map.Entry<String, List<HeaderEntry>> entry : headers.entrySet()) {
      StringBuilder sb = new StringBuilder();
      List<HeaderEntry> values = entry.getValue();
      for (int i = 0, size = values.size(); i < size; i++) {
        HeaderEntry headerEntry = values.get(i);
        String value = headerEntry.value;
        // Null or empty values are skipped, so they add no stray commas.
        if (TextUtils.isEmpty(value)) {
          continue;
        }
        if (sb.length() > 0) {
          sb.append(',');
        }
        sb.append(value);
      }
      String value = sb.toString();
      // A key whose values are all empty is left out. For example, values a, empty and b give
      // "a,b", while a list of only empty values adds no entry.
      if (!TextUtils.isEmpty(value)) {
        result.put(entry.getKey(), value);
      }
    }
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof RequestHeaders) {
      RequestHeaders other = (RequestHeaders) o;
      return headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return headers.hashCode();
  }

  @Override
  public final String toString() {
    return "LazyHeaders{" + "headers=" + headers + '}';
  }
}
