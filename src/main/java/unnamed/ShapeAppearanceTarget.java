package unnamed;

/**
 * Interface for classes capable of taking a shape model.
 */
public interface ShapeAppearanceTarget {
  /**
   * Set the shape model.
   *
   * @param shapeAppearanceModel The shape model to set.
   */
  void setShapeAppearanceModel(ShapeModel shapeAppearanceModel);
}
