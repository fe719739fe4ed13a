/*
 * Holds a shared RoundedCorners instance built from the values 8 and 4, each used twice in the
 * order 8, 4, 8, 4.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final RoundedCorners defaultShape;

    static {
        float horizontal = 8;
        float vertical = 4;
        defaultShape = new RoundedCorners(horizontal, vertical, horizontal, vertical);
    }
}
