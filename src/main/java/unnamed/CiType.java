/*
 * Format descriptor built with the key "ci", shared through the static instance.
 */
package unnamed;

public final class CiType extends FormatBase {
   public static final CiType instance = new CiType();

   public CiType() {
      super("ci");
   }
}
