/*
 * Two-argument function object that, given a composer and an int flag set, either calls
 * CollectionSection.section with the stored key and content or calls the composer's f0(). Both
 * variant values run the same code, and invoke casts its two arguments, calls render and returns
 * ruc.a.
 */
package unnamed;

public final class ComposableRenderer2 extends LambdaBase implements SuspendFunction2 {
    public final SuspendFunction2 content;
    public final long contentKey;
    public final int variant;

    public ComposableRenderer2(long j, SuspendFunction2 thelazy, int i) {
        super(2);
        variant = i;
        contentKey = j;
        content = thelazy;
    }

    public final void render(Composer2 composer, int i) {
        switch (variant) {
            case 0:
                // Masks the bits worth 1, 2 and 8. For example, i=3 gives 3 and always reaches
                // section, while i=2 gives 2 and leaves the choice to the composer's I().
                if ((i & 11) != 2 || !((b42) composer).I()) {
                    CollectionSection.section(contentKey, null, content, composer, 0, 2);
                    return;
                }
                ((b42) composer).f0();
                break;
            default:
                if ((i & 11) != 2 || !((b42) composer).I()) {
                    CollectionSection.section(contentKey, null, content, composer, 0, 2);
                    return;
                }
                ((b42) composer).f0();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                render((Composer2) obj, ((Number) obj2).intValue());
                return ruc.a;
            default:
                render((Composer2) obj, ((Number) obj2).intValue());
                return ruc.a;
        }
    }
}
