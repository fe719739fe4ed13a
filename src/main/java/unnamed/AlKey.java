/*
 * Singleton FormatBase key built with the string "al".
 */
package unnamed;

public final class AlKey extends FormatBase {
   public static final AlKey INSTANCE = new AlKey();

   public AlKey() {
      super("al");
   }
}
