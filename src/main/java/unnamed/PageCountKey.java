package unnamed;

/**
 * Singleton response key for "nbPages".
 */
public final class PageCountKey extends ResponseKey {
   public static final PageCountKey INSTANCE = new PageCountKey();

   public PageCountKey() {
      super("nbPages");
   }
}
