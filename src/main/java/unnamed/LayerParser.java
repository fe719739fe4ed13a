/*
 * Reads a layer transform from a streaming reader into a cr holding anchor point, position, scale,
 * rotation, opacity, start and end opacity, skew and skew angle. Each key is matched by its index
 * in NAMES and routed by the switch; keys with no case go to m() and N(). Afterwards, properties
 * whose first value is a zero offset, zero angle or unit scale while i() is true are replaced with
 * null.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public abstract class LayerParser {
    /**
     * The switch cases follow this order, so "a" is 0, "rz" is 3, "r" is 4, "sk" is 8 and "sa" is
     * 9; reordering the names changes which field each key fills.
     */
    public static final n8e NAMES = n8e.S("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final n8e KEYS = n8e.S("k");

    public static cr parseLayer(eh6 reader, uj7 composition) throws my2 {
        // When P0() returns 3 the loop is bracketed by d() before it and f() after it; otherwise
        // the loop starts on the current entries directly.
        boolean isObject = reader.P0() == 3;
        if (isObject) {
            reader.d();
        }
        xq rotation = null;
        wq scale = null;
        er position = null;
        xq skewAngle = null;
        xq skew = null;
        yq anchorPoint = null;
        wq opacity = null;
        xq startOpacity = null;
        xq endOpacity = null;
        while (reader.hasNext()) {
            switch (reader.l(NAMES)) {
                case 0:
                    reader.d();
                    // Inside the "a" entry only key "k" is read, into anchorPoint; every other key
                    // goes to m() and N() like an unknown top-level key.
                    while (reader.hasNext()) {
                        if (reader.l(KEYS) != 0) {
                            reader.m();
                            reader.N();
                        } else {
                            anchorPoint = zq.a(reader, composition);
                        }
                    }
                    reader.f();
                    break;
                case 1:
                    position = zq.b(reader, composition);
                    break;
                case 2:
                    scale = new wq(4, io6.a(1.0f, composition, bwa.g, reader));
                    break;
                case 3:
                    composition.a("Lottie doesn't support 3D layers.");
                    // falls through: the value is parsed like a plain rotation
                case 4:
                    rotation = ln7.r(reader, composition, false);
                    List keyframes = (List) rotation.r;
                    // Rotation never leaves this case with an empty list: an empty list gets a
                    // keyframe built from 0, 0 and composition.l, and a first keyframe whose b is
                    // null is replaced by the same kind, since the identity check below reads
                    // element 0 and its b.
                    if (keyframes.isEmpty()) {
                        keyframes.add(new fo6(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.l)));
                    } else if (((fo6) keyframes.get(0)).b == null) {
                        keyframes.set(0, new fo6(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.l)));
                    }
                    break;
                case 5:
                    opacity = ln7.s(reader, composition);
                    break;
                case 6:
                    startOpacity = ln7.r(reader, composition, false);
                    break;
                case 7:
                    endOpacity = ln7.r(reader, composition, false);
                    break;
                case 8:
                    skew = ln7.r(reader, composition, false);
                    break;
                case 9:
                    skewAngle = ln7.r(reader, composition, false);
                    break;
                default:
                    reader.m();
                    reader.N();
                    break;
            }
        }
        if (isObject) {
            reader.f();
        }
        // Static identity values are dropped
        if (anchorPoint == null || (anchorPoint.i() && ((PointF) ((fo6) anchorPoint.g.get(0)).b).equals(0.0f, 0.0f))) {
            anchorPoint = null;
        }
        // Position values that are ar instances are always kept, even at zero; others are dropped
        // when i() is true and the first value is (0, 0).
        er finalPosition = position == null
                || (!(position instanceof ar) && position.i() && ((PointF) ((fo6) position.h().get(0)).b).equals(0.0f, 0.0f))
                ? null : position;
        // Rotation, skew and skew angle share one rule: null, or i() true with a first value of
        // 0.0, becomes null, while a first value of 0.5 is kept.
        if (rotation == null || (rotation.i() && ((Float) ((fo6) ((List) rotation.r).get(0)).b).floatValue() == 0.0f)) {
            rotation = null;
        }
        // A missing scale counts as identity, and so does (1, 1) with i() true; (1, 0.5), or any
        // scale whose i() is false, is kept.
        boolean isIdentityScale;
        if (scale != null) {
            if (scale.i()) {
                awa scaleValue = (awa) ((fo6) ((List) scale.r).get(0)).b;
                isIdentityScale = scaleValue.a == 1.0f && scaleValue.b == 1.0f;
            } else {
                isIdentityScale = false;
            }
        } else {
            isIdentityScale = true;
        }
        wq finalScale = isIdentityScale ? null : scale;
        xq finalSkew = skew == null || (skew.i() && ((Float) ((fo6) ((List) skew.r).get(0)).b).floatValue() == 0.0f)
                ? null : skew;
        xq finalSkewAngle = skewAngle == null || (skewAngle.i() && ((Float) ((fo6) ((List) skewAngle.r).get(0)).b).floatValue() == 0.0f)
                ? null : skewAngle;
        // Opacity, startOpacity and endOpacity are passed on without any identity filtering.
        return new cr(anchorPoint, finalPosition, finalScale, rotation, opacity, startOpacity, endOpacity, finalSkew, finalSkewAngle);
    }
}
