/*
 * Singleton ResponseField subclass whose constructor passes the string "page" upward.
 */
package unnamed;

public final class PageType extends ResponseField {
  public static final PageType INSTANCE = new PageType();

  public PageType() {
    super("page");
  }
}
