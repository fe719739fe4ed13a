package unnamed;

/**
 * Maps one float to another float.
 */
public interface FloatTransform2 {
    float transform(float f);
}
