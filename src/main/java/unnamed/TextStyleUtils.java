/*
 * Text style helpers. fastMerge lays supplied attribute values over an xqb style, and returns the
 * same instance when nothing would change. selectByFraction switches between two values at the
 * halfway point. lerpTextUnit blends two text units of the same type and falls back to
 * selectByFraction when db8.U holds for either end.
 */
package unnamed;

public abstract class TextStyleUtils {
    public static final int Unset = 0;
    public static final long textSizeLarge = db8.M(14);
    public static final long textSizeZero = db8.M(0);

    static {
        int ignored = xs1.l;
    }

    public static final long colorDefault = xs1.j;
    public static final long fontDefault = xs1.b;

    // Returns the style itself when no given value differs from it; otherwise merges the given values over it.
    public static final xqb fastMerge(xqb style, long color, gq brush, float alpha, long fontSize, dq4 weight, aq4 fontStyle, bq4 synthesis, kp4 family, String featureSettings, long letterSpacing, uh0 baselineShift, ucc geometricTransform, of7 locales, long background, t9c decoration, fcb shadow, d69 platformStyle, lq3 drawStyle) {
        jw.r("$this$fastMerge", style);
        tcc foreground = style.a;
        // An argument leaves its attribute unchanged when it is null, xs1.k, or a value for which
        // db8.U holds, or when it matches the style. The brush, however, must always match
        // foreground.b(), and alpha is compared only when a brush is given.
        boolean unchanged = (db8.U(fontSize) || wec.a(fontSize, style.b))
                && (brush != null || color == xs1.k || xs1.c(color, foreground.a()))
                && (fontStyle == null || jw.i(fontStyle, style.d))
                && (weight == null || jw.i(weight, style.c))
                && (family == null || family == style.f)
                && (db8.U(letterSpacing) || wec.a(letterSpacing, style.h))
                && (decoration == null || jw.i(decoration, style.m))
                && jw.i(brush, foreground.b())
                && (brush == null || alpha == foreground.c())
                && (synthesis == null || jw.i(synthesis, style.e))
                && (featureSettings == null || jw.i(featureSettings, style.g))
                && (baselineShift == null || jw.i(baselineShift, style.i))
                && (geometricTransform == null || jw.i(geometricTransform, style.j))
                && (locales == null || jw.i(locales, style.k))
                && (background == xs1.k || xs1.c(background, style.l))
                && (shadow == null || jw.i(shadow, style.n))
                && (platformStyle == null || jw.i(platformStyle, style.o))
                && (drawStyle == null || jw.i(drawStyle, style.p));
        if (unchanged) {
            return style;
        }
        tcc unspecified = rcc.a;
        tcc merged;
        // A brush, combined with alpha, takes priority over color. A color of xs1.k counts as
        // absent, and with neither one the foreground becomes rcc.a.
        if (brush != null) {
            merged = nh8.h(alpha, brush);
        } else if (color != xs1.k) {
            merged = new vt1(color);
        } else {
            merged = unspecified;
        }
        boolean mergedIsBrush = merged instanceof kq0;
        // When both the new and old foregrounds are brushes, the new brush is kept; a NaN alpha is
        // replaced by the value that scc(foreground, 0) supplies.
        if (mergedIsBrush && foreground instanceof kq0) {
            kq0 brushStyle = (kq0) merged;
            float mergedAlpha = merged.c();
            scc fallbackAlpha = new scc(foreground, 0);
            float resolvedAlpha = Float.isNaN(mergedAlpha) ? ((Number) fallbackAlpha.invoke()).floatValue() : mergedAlpha;
            merged = new kq0(brushStyle.a, resolvedAlpha);
        } else if (!mergedIsBrush && foreground instanceof kq0) {
            merged = foreground;
        } else if (!mergedIsBrush) {
            scc fallbackStyle = new scc(foreground, 1);
            // When neither side is a brush and the result is rcc.a, the value from scc(foreground,
            // 1) is used instead.
            if (jw.i(merged, unspecified)) {
                merged = (tcc) fallbackStyle.invoke();
            }
        }
        // Each remaining attribute takes the argument when it is set and otherwise keeps the
        // style's value.
        kp4 family2 = family != null ? family : style.f;
        long fontSize2 = !db8.U(fontSize) ? fontSize : style.b;
        dq4 weight2 = weight != null ? weight : style.c;
        aq4 fontStyle2 = fontStyle != null ? fontStyle : style.d;
        bq4 synthesis2 = synthesis != null ? synthesis : style.e;
        String featureSettings2 = featureSettings != null ? featureSettings : style.g;
        long letterSpacing2 = !db8.U(letterSpacing) ? letterSpacing : style.h;
        uh0 baselineShift2 = baselineShift != null ? baselineShift : style.i;
        ucc geometricTransform2 = geometricTransform != null ? geometricTransform : style.j;
        of7 locales2 = locales != null ? locales : style.k;
        long background2 = background != xs1.k ? background : style.l;
        t9c decoration2 = decoration != null ? decoration : style.m;
        fcb shadow2 = shadow != null ? shadow : style.n;
        // platformStyle is the exception: the style's own value wins, and the argument is used
        // only when style.o is null.
        d69 platformStyle2 = style.o == null ? platformStyle : style.o;
        lq3 drawStyle2 = drawStyle != null ? drawStyle : style.p;
        return new xqb(merged, fontSize2, weight2, fontStyle2, synthesis2, family2, featureSettings2, letterSpacing2, baselineShift2, geometricTransform2, locales2, background2, decoration2, shadow2, platformStyle2, drawStyle2);
    }

    public static final Object selectByFraction(float f, Object obj, Object obj2) {
        // Fractions below 0.5 give obj and anything else gives obj2, so 0.3 gives obj, 0.5 gives
        // obj2, and NaN also gives obj2 because NaN < 0.5 is false.
        return f < 0.5d ? obj : obj2;
    }

    public static final long lerpTextUnit(long j, long j2, float f) {
        if (db8.U(j) || db8.U(j2)) {
            // The result jumps from one end to the other instead of blending: f of 0.2 returns j
            // and f of 0.8 returns j2.
            return ((wec) selectByFraction(f, new wec(j), new wec(j2))).a;
        }
        if (!(!db8.U(j) && !db8.U(j2))) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
        // Both units must have the same wec.b type; otherwise an exception naming the two types is
        // thrown.
        if (!xec.a(wec.b(j), wec.b(j2))) {
            throw new IllegalArgumentException(("Cannot perform operation for " + xec.b(wec.b(j)) + " and " + xec.b(wec.b(j2))).toString());
        }
        // The wec.c values are interpolated by f and combined with the bits of j under the fixed
        // mask.
        return db8.Y(eb8.H(wec.c(j), wec.c(j2), f), j & 1095216660480L);
    }
}
