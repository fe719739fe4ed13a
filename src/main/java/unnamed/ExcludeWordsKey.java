/*
 * Singleton FieldKey built with the name "excludeWords".
 */
package unnamed;

public final class ExcludeWordsKey extends FieldKey {
   public static final ExcludeWordsKey INSTANCE = new ExcludeWordsKey();

   public ExcludeWordsKey() {
      super("excludeWords");
   }
}
