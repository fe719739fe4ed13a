/*
 * Float transform returning its input unchanged, shared as one instance.
 */
package unnamed;

public final class IdentityFloatMapper implements FloatTransform {
    public static final IdentityFloatMapper INSTANCE = new IdentityFloatMapper();

    @Override
    public final float transform(float f) {
        return f;
    }
}
