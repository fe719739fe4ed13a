/*
 * Lazily wraps an r4b so that it either drops or keeps its first count elements. Further takes and
 * drops are folded into new views without iterating.
 */
package unnamed;

import java.util.Iterator;

public final class jt3 implements r4b, kt3 {
  public final int mode;
  public final r4b sequence;
  public final int count;

  // Mode 0 skips the first count elements, mode 1 keeps only the first count elements.
  public jt3(r4b sequence, int count, int mode) {
    this.mode = mode;
    if (mode != 1) {
      jw.r("sequence", sequence);
      this.sequence = sequence;
      this.count = count;
      // A negative count is rejected with an IllegalArgumentException in both modes.
      if (count < 0) {
        String str = "count must be non-negative, but was " + count + ".";
        throw new IllegalArgumentException(str.toString());
      }
      return;
    }
    jw.r("sequence", sequence);
    this.sequence = sequence;
    this.count = count;
    if (count < 0) {
      String str = "count must be non-negative, but was " + count + ".";
      throw new IllegalArgumentException(str.toString());
    }
  }

  // Keeps at most n elements.
  @Override
  public final r4b a(int n) {
    switch (this.mode) {
      case 0: {
        // Dropping 3 and then taking 4 builds lzb(sequence, 3, 7); if the sum overflows to a
        // negative value, a take view wraps this instead.
        int end = this.count + n;
        return end < 0 ? new jt3(this, n, 1) : new lzb(this.sequence, this.count, end);
      }
      default:
        // Taking at least count leaves this unchanged; a smaller n becomes a new take of n over
        // the original sequence.
        return n >= this.count ? this : new jt3(this.sequence, n, 1);
    }
  }

  // Skips the first n elements.
  @Override
  public final r4b b(int n) {
    switch (this.mode) {
      case 0: {
        // Drops add up, so dropping 2 and then 5 becomes a drop of 7 from the original; on
        // overflow this view is nested instead.
        int total = this.count + n;
        return total < 0 ? new jt3(this, n, 0) : new jt3(this.sequence, total, 0);
      }
      default:
        // Taking 10 and then dropping 3 gives lzb(sequence, 3, 10); dropping count or more yields
        // p14.a.
        return n >= this.count ? p14.a : new lzb(this.sequence, n, this.count);
    }
  }

  @Override
  public final Iterator iterator() {
    switch (this.mode) {
      case 0:
        return new ny5(this);
      default:
        return new ny5(this, 0);
    }
  }
}
