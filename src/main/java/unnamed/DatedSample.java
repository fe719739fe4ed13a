/*
 * Immutable pair of a count and the Date it belongs to.
 */
package unnamed;

import java.util.Date;

public final class DatedSample {

  public final int count;
  public final Date timestamp;

  public DatedSample(int count, Date timestamp, int defaultsMask) {
    this.count = count;
    this.timestamp = timestamp;
  }
}
