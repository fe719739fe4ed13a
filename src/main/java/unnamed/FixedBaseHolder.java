/*
 * A final BaseHolder whose constructor always passes 0 to the superclass.
 */
package unnamed;

public final class FixedBaseHolder extends BaseHolder {
  protected FixedBaseHolder() {
    super(0);
  }
}
