/*
 * Represents a type as a range from a lower to an upper SimpleType bound. Nullability, annotation
 * and refinement changes are applied to both bounds, and a new flexible type is built from the two
 * results. getDelegate exposes the lower bound wherever a single simple type is needed.
 * Substitution turns a plain simple replacement T into the range from T to its nullable form.
 */
package unnamed;

public final class FlexibleType extends FlexibleTypeBase implements CustomTypeVariable {
   public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
      super(lowerBound, upperBound);
      Preconditions.checkParameter("lowerBound", lowerBound);
      Preconditions.checkParameter("upperBound", upperBound);
   }

   @Override
   public final UnwrappedType substitute(AccountType replacement) {
      Preconditions.checkParameter("replacement", replacement);
      // A replacement that is already flexible is used unchanged. A simple replacement T becomes
      // (T..T?) through makeNullable(true), and any other unwrapped kind throws
      // UnknownResultException. In every case the original unwrapped value is attached as the
      // origin of the result.
      UnwrappedType unwrapped = replacement.unwrap();
      UnwrappedType result;
      if (unwrapped instanceof FlexibleTypeBase) {
         result = unwrapped;
      } else {
         if (!(unwrapped instanceof SimpleType)) {
            throw new UnknownResultException();
         }

         SimpleType simple = (SimpleType)unwrapped;
         result = TypeCheckerContext.createFlexibleType(simple, simple.makeNullable(true));
      }

      return CoroutineUtils.withOrigin(result, unwrapped);
   }

   @Override
   public final AccountType refine(TypeRefiner refiner) {
      Preconditions.checkParameter("kotlinTypeRefiner", refiner);
      return new FlexibleType((SimpleType)refiner.refineType(lowerBound), (SimpleType)refiner.refineType(upperBound));
   }

   @Override
   public final String toString() {
      return "(" + lowerBound + ".." + upperBound + ")";
   }

   @Override
   public final UnwrappedType withNullability(boolean nullable) {
      // Both bounds get the same nullability, so withNullability(true) on (A..B) yields (A?..B?).
      return TypeCheckerContext.createFlexibleType(lowerBound.makeNullable(nullable), upperBound.makeNullable(nullable));
   }

   @Override
   public final UnwrappedType refineUnwrapped(TypeRefiner refiner) {
      Preconditions.checkParameter("kotlinTypeRefiner", refiner);
      return new FlexibleType((SimpleType)refiner.refineType(lowerBound), (SimpleType)refiner.refineType(upperBound));
   }

   @Override
   public final UnwrappedType replaceAnnotations(ItemCollection annotations) {
      return TypeCheckerContext.createFlexibleType(this.lowerBound.withAnnotations(annotations), this.upperBound.withAnnotations(annotations));
   }

   @Override
   public final SimpleType getDelegate() {
      return this.lowerBound;
   }

   @Override
   public final boolean isTypeVariable() {
      AccountType lower = this.lowerBound;
      // True only when the lower bound's constructor describes a TypeParameter and the upper bound
      // has that same constructor.
      return lower.getConstructor().getDescriptor() instanceof TypeParameter && Preconditions.areEqual(lower.getConstructor(), this.upperBound.getConstructor());
   }

   @Override
   public final String render(VisitorSuper renderer, PlaybackController options) {
      Preconditions.checkParameter("renderer", renderer);
      Preconditions.checkParameter("options", options);
      boolean isReady = options.isReady();
      SimpleType upper = this.upperBound;
      SimpleType lower = this.lowerBound;
      // When options.isReady() is true, the output is the plain "(lower..upper)" form. Otherwise
      // the renderer combines the two rendered bounds using the built-ins of this type.
      return isReady ? "(" + renderer.renderType(lower) + ".." + renderer.renderType(upper) + ")" : renderer.renderFlexibleType(renderer.renderType(lower), renderer.renderType(upper), TypeUtils.getBuiltIns(this));
   }
}
