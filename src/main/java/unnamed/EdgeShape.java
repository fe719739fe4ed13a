/*
 * Rectangle shape whose outline depends on shapeType. Type 0 stretches the rectangle past the top
 * and bottom by the scrollbar thumb thickness. Type 1 stretches it past the left and right by the
 * same amount. Every other value gives the plain rectangle of the size.
 */
package unnamed;

public final class EdgeShape implements Shape {
    public final int shapeType;

    public EdgeShape(int i) {
        this.shapeType = i;
    }

    @Override
    public final Outline2 createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (this.shapeType) {
            case 0:
                Preconditions.checkNotNullParameter("layoutDirection", layoutDirection);
                Preconditions.checkNotNullParameter("density", density);
                // If the thickness converts to 8 px, a 100 by 50 size gives the rectangle from (0,
                // -8) to (100, 58).
                float px = density.toPx(ScrollbarModifiers.ThumbThickness);
                return new RectangleOutline(new Rect2(0.0f, -px, SizeUtils.getWidth(size), SizeUtils.getHeight(size) + px));
            case 1:
                Preconditions.checkNotNullParameter("layoutDirection", layoutDirection);
                Preconditions.checkNotNullParameter("density", density);
                float px2 = density.toPx(ScrollbarModifiers.ThumbThickness);
                return new RectangleOutline(new Rect2(-px2, 0.0f, SizeUtils.getWidth(size) + px2, SizeUtils.getHeight(size)));
            // This branch covers 2 and any other unlisted value, and it ignores the thickness.
            default:
                Preconditions.checkNotNullParameter("layoutDirection", layoutDirection);
                Preconditions.checkNotNullParameter("density", density);
                return new RectangleOutline(RectFactory.fromOffsetAndSize(PackedOffset.ZERO, size));
        }

    }

    @Override
    public String toString() {
        // Only type 2 has a readable name. Types 0 and 1 fall back to Object's default text.
        switch (shapeType) {
            case 2:
                return "RectangleShape";
            default: return super.toString();
        }
    }


}
