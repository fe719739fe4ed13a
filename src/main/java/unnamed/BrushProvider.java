/*
 * Supplies a Brush for a Shape and reworks a given Brush for a Shape.
 */
package unnamed;

public interface BrushProvider {
    Brush provide(Shape shape);

    Brush adjust(Shape shape, Brush brush);
}
