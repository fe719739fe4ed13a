/*
 * Holds one shared marker instance whose string form is Active.
 */
package unnamed;

public final class ActiveState {
  public static final ActiveState ACTIVE = new ActiveState();

  @Override
  public final String toString() {
    return "Active";
  }
}
