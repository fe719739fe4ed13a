/*
 * Shared EMPTY FormatBase instance, constructed with an empty string.
 */
package unnamed;

public final class EmptyValue extends FormatBase {
   public static final EmptyValue EMPTY = new EmptyValue();

   public EmptyValue() {
      super("");
   }
}
