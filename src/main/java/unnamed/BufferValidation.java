/*
 * Pairs a negative value with a kind code, and failNegative turns that pair into an
 * IllegalArgumentException whose message names the quantity.
 */
package unnamed;

public final class BufferValidation extends BufferBase {
  public final int kind;
  public final int value;

  /**
   * The constructor takes value before kind, which is the reverse of the field order.
   */
  public BufferValidation(int value, int kind) {
    super();
    this.kind = kind;
    this.value = value;
  }

  /**
   * This method never returns normally. Kind 0 reports a discard, 1 a read position, 2 and 3 the
   * end and start gaps, and any other code reports length, so kind 7 with value -5 yields the
   * length message with -5.
   */
  public final Void failNegative() {
    int val;
    val = this.kind;
    switch (val) {
      case 1:
        throw new IllegalArgumentException(
            Intrinsics.concat("newReadPosition shouldn't be negative: ", this.value)
        );
      case 0:
        throw new IllegalArgumentException(
            Intrinsics.concat("Negative discard is not allowed: ", this.value)
        );
      case 2:
        throw new IllegalArgumentException(
            Intrinsics.concat("endGap shouldn't be negative: ", this.value)
        );
      case 3:
        throw new IllegalArgumentException(
            Intrinsics.concat("startGap shouldn't be negative: ", this.value)
        );
      default:
        throw new IllegalArgumentException(
            Intrinsics.concat("length shouldn't be negative: ", this.value)
        );
    }
  }
}
