/*
 * Singleton one-argument predicate that returns true only when the TypedElement it is given is a
 * NonNullElement.
 */
package unnamed;

public final class ContentTypePredicate extends LambdaBase implements UnaryFunction {
   public static final ContentTypePredicate INSTANCE = new ContentTypePredicate();

   public ContentTypePredicate() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      // The cast runs before the null check, so an argument of another type throws
      // ClassCastException.
      TypedElement it = (TypedElement) o;
      Checks.requireNonNullParam("it", it);
      return it instanceof NonNullElement;
   }
}
