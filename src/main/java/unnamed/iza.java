package unnamed;

/**
 * y38 implementation whose U() always returns 1.0f. Each of the other four methods passes this
 * object and its argument to the matching de2.b.a helper.
 */
public final class iza implements y38 {
    @Override
    public final float U() {
        return 1.0f;
    }

    @Override
    public final Object f(Object obj, fv4 operation) {
        jw.r("operation", operation);
        return de2.b.a.a(this, obj, operation);
    }

    @Override
    public final de2.b g(de2.c region) {
        jw.r("key", region);
        return de2.b.a.b(this, region);
    }

    @Override
    public final de2 e(de2.c region) {
        jw.r("key", region);
        return de2.b.a.c(this, region);
    }

    @Override
    public final de2 k0(de2 context) {
        jw.r("context", context);
        return de2.b.a.d(this, context);
    }
}
