/*
 * Base for property references. The reflected object comes from z4a.b(this), h() is forwarded to
 * that reflected object as a vk6, and invoking with one argument returns get of that argument.
 */
package unnamed;

public abstract class PropertyReferenceBase extends unnamed.hn9 implements unnamed.vk6 {

    protected PropertyReferenceBase() {
        super(null, null, null, null, 0);
    }

    @Override
    public final unnamed.mj6 computeReflected() {
        return unnamed.z4a.b(this);
    }

    @Override
    public final unnamed.pl6 h() {
        return ((vk6) getReflected()).h();
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return get(obj);
    }
}
