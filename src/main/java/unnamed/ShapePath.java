/*
 * Immutable description of a named, indexed shape; createDrawable builds a ShapeContent for a
 * layer and passes itself as the model.
 */
package unnamed;

public final class ShapePath implements ContentModel {
   public final String name;
   public final int index;
   public final ShapeValue shape;
   public final boolean isClosed;

   public ShapePath(String name, int index, ShapeValue shape, boolean isClosed) {
      this.name = name;
      this.index = index;
      this.shape = shape;
      this.isClosed = isClosed;
   }

   @Override
   public Content createDrawable(ActionTarget target, BaseLayer layer) {
      return new ShapeContent(target, layer, this);
   }

   @Override
   public String toString() {
      // toString shows only name and index, leaving out shape and isClosed.
      StringBuilder builder = new StringBuilder("ShapePath{name=");
      builder.append(this.name);
      builder.append(", index=");
      return StringConcat.appendClosing(builder, this.index, '}');
   }
}
