/*
 * A single shared format instance for the language code "so".
 */
package unnamed;

public final class SomaliLanguage extends FormatBase {
   public static final SomaliLanguage instance = new SomaliLanguage();

   public SomaliLanguage() {
      super("so");
   }
}
