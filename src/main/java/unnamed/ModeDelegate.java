/*
 * A type reference wrapper whose mode fixes nullability: mode 0 is not marked nullable, and any
 * other mode is. Replacing the delegate keeps that split but turns every nonzero mode into 1.
 */
package unnamed;

public final class ModeDelegate extends DelegatingTypeRef {
    public final int mode;

    public ModeDelegate(SimpleTypeRef delegate, int i) {
        super(delegate);
        this.mode = i;
        NullChecks.checkParameter("delegate", delegate);
    }

    @Override
    public final boolean isMarkedNullable() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final TypeRefBase replaceDelegate(SimpleTypeRef delegate) {
        switch (this.mode) {
            case 0:
                return new ModeDelegate(delegate, 0);
            // For example, mode 5 becomes mode 1, which still reports nullable.
            default:
                return new ModeDelegate(delegate, 1);
        }
    }
}
