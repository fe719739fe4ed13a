/*
 * Holds an immutable background description made of a color provider and a content scale, with the
 * image provider left null. Folding, chaining and predicate checks are all handed to
 * CornerRadiusFactory, and toString renders the scale through ContentScale.describe.
 */
package unnamed;

public final class BackgroundModifier implements ModifierElement {
   public final int contentScale;
   public final ImageProvider imageProvider;
   public final ColorProvider colorProvider;

   public BackgroundModifier(ColorProvider colorProvider, int contentScale) {
      this.colorProvider = colorProvider;
      this.imageProvider = null;
      this.contentScale = contentScale;
      // imageProvider is null at this point, so the check throws IllegalArgumentException exactly
      // when colorProvider is null.
      if ((colorProvider != null) == (this.imageProvider != null)) {
         throw new IllegalArgumentException("Exactly one of colorProvider and imageProvider must be non-null".toString());
      }
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return CornerRadiusFactory.fold(this, initial, operation);
   }

   @Override
   public final Modifier then(Modifier other) {
      return CornerRadiusFactory.then(this, other);
   }

   @Override
   public final boolean matchesDefault() {
      // Uses anyMatch with the default predicate, whereas matches below uses allMatch with the
      // given one.
      return CornerRadiusFactory.anyMatch(this, ElementPredicate.DEFAULT);
   }

   @Override
   public final boolean matches(ElementPredicate predicate) {
      return CornerRadiusFactory.allMatch(this, predicate);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BackgroundModifier(colorProvider=");
      builder.append(this.colorProvider);
      builder.append(", imageProvider=");
      builder.append(this.imageProvider);
      builder.append(", contentScale=");
      builder.append(ContentScale.describe(this.contentScale));
      builder.append(')');
      return builder.toString();
   }
}
