/*
 * Value object pairing a Uri with an optional extra object, built from a UriPairBuilder. Equality
 * and hash cover both fields, and extra may be null.
 */
package unnamed;

import android.net.Uri;

public final class UriPair implements Bundleable {

  public final Uri uri;
  public final Object extra;

  public UriPair(UriPairBuilder builder) {
    this.uri = (Uri) builder.uri;
    this.extra = builder.extra;
  }

  public static final String FIELD_SOURCE = ArrayUtil.intToStringKey(0);


  public static final TaggedDispatcher CREATOR = new TaggedDispatcher(23);

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UriPair)) {
      return false;
    }
    UriPair other = (UriPair) obj;

    Uri otherUri = other.uri;

    // uri.equals is called directly, so a UriPair needs a non-null uri. extra is compared through
    // ArrayUtil.equal.
    return uri.equals(otherUri) && ArrayUtil.equal(this.extra, other.extra);
  }

  @Override
  public int hashCode() {
    int result = uri.hashCode();
    // Starts from the uri hash, multiplies by 31 and adds the extra hash, or 0 when extra is null.
    result = 31 * result + (extra != null ? extra.hashCode() : 0);
    return result;
  }
}
