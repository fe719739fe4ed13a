/*
 * Singleton FormatBase subclass whose constructor passes the string "ad" upward.
 */
package unnamed;

public final class AdType extends FormatBase {
  public static final AdType INSTANCE = new AdType();

  public AdType() {
    super("ad");
  }
}
