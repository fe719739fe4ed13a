/*
 * Holds four different callbacks in one class, and stepIndex chooses which one invoke runs. Case 1
 * steps an AnimationTrack per frame, case 2 consumes clamped scroll inside an animation, case 3
 * draws an overlay after the content, and the default case is a DisposableEffect body that may
 * start a StoreSyncBlock. The two constructors differ only in parameter order and fill the same
 * fields.
 */
package unnamed;

public final class MultiStepLambda extends ar6 implements uu4 {
    public final int stepIndex;
    public final float targetValue;
    /**
     * state and callback are untyped, and each branch casts them to what it needs, so a stepIndex
     * that doesn't match the stored objects throws ClassCastException.
     */
    public final Object state;
    public final Object callback;

    public MultiStepLambda(float f, Object obj, Object obj2, int i) {
        super(1);
        this.stepIndex = i;
        this.targetValue = f;
        this.state = obj;
        this.callback = obj2;
    }

    public MultiStepLambda(Object obj, float f, Object obj2, int i) {
        super(1);
        this.stepIndex = i;
        this.state = obj;
        this.targetValue = f;
        this.callback = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        ruc unit = ruc.a;
        switch (this.stepIndex) {
            case 1: {
                long longValue = ((Number) obj).longValue();
                AnimationTrack animationTrack = (AnimationTrack) this.state;
                // Long.MIN_VALUE marks that no frame came before. Taking the current time instead
                // makes the first elapsed time zero.
                if (animationTrack.lastFrameNanos == Long.MIN_VALUE) {
                    animationTrack.lastFrameNanos = longValue;
                }
                float f2 = animationTrack.position;
                vt startVector = new vt(f2);
                float f3 = this.targetValue;
                long j2;
                // A zero targetValue goes through the converter's b and avoids a division by zero.
                // Otherwise the elapsed nanoseconds are divided by targetValue before r46.X, e.g.
                // 16,000,000 over 2 gives 8,000,000.
                if (f3 == 0.0f) {
                    j2 = AnimationTrack.converter.b(new vt(f2), AnimationTrack.zeroVector, animationTrack.velocity);
                } else {
                    j2 = r46.X((longValue - animationTrack.lastFrameNanos) / f3);
                }
                g6d twoWayConverter = AnimationTrack.converter;
                vt zeroVector = AnimationTrack.zeroVector;
                float f4 = ((vt) twoWayConverter.f(j2, startVector, zeroVector, animationTrack.velocity)).a;
                animationTrack.velocity = (vt) twoWayConverter.c(j2, startVector, zeroVector, animationTrack.velocity);
                animationTrack.lastFrameNanos = longValue;
                // The callback gets the old position minus the new one, so a move from 10 to 7
                // passes 3.
                float f5 = animationTrack.position - f4;
                animationTrack.position = f4;
                ((uu4) this.callback).invoke(f5);
                return unit;
            }
            case 2: {
                rt animationScope = (rt) obj;
                jw.r("$this$animateTo", animationScope);
                float f7 = this.targetValue;
                // Clamps the animated value so it never passes targetValue. Target 100 with value
                // 130 gives 100, target -50 with value -80 gives -50, and target 0 always gives 0.
                float fMax = f7 > 0.0f ? Math.min(((Number) animationScope.b()).floatValue(), f7) : f7 < 0.0f ? Math.max(((Number) animationScope.b()).floatValue(), f7) : 0.0f;
                ScrollProgress scrollProgress = (ScrollProgress) this.state;
                // Only the part not yet consumed moves on. With 40 consumed and fMax 100 the step
                // is 60, and consumed becomes 100 afterwards even when a() was called.
                float fValue = fMax - scrollProgress.consumed;
                // a() is called when the transform does not return the full step, or when clamping
                // changed the value.
                if (!(fValue == ((FloatTransform2) this.callback).transform(fValue)) || !(fMax == ((Number) animationScope.b()).floatValue())) {
                    animationScope.a();
                }
                scrollProgress.consumed += fValue;
                return unit;
            }
            case 3: {
                ia2 contentDrawScope = (ia2) obj;
                jw.r("$this$onDrawWithContent", contentDrawScope);
                su6 drawScope = (su6) contentDrawScope;
                drawScope.a();
                OverlayStyle overlayStyle = (OverlayStyle) this.state;
                ClipHolder clipHolder = (ClipHolder) this.callback;
                j61 drawContext = drawScope.g.r;
                // The size read here, before e and c are applied, is written back by c(size) after
                // the overlay, so later drawing gets it unchanged.
                long size = drawContext.b();
                drawContext.a().j();
                l61 transform = drawContext.a;
                transform.e(this.targetValue, 0.0f);
                transform.c(45.0f, cp8.b);
                RenderScope.drawOverlay(contentDrawScope, overlayStyle, clipHolder);
                drawContext.a().q();
                drawContext.c(size);
                return unit;
            }
            default: {
                jw.r("$this$DisposableEffect", (dm3) obj);
                vq animatable = (vq) this.state;
                // Nothing is launched when the value already equals targetValue. Otherwise a
                // StoreSyncBlock for the animatable and target goes to db8.V with callback. Either
                // way a new EmptyDisposableResult is returned.
                if (!(((Number) animatable.c()).floatValue() == this.targetValue)) {
                    db8.V((se2) this.callback, null, 0, new StoreSyncBlock(animatable, this.targetValue, null), 3);
                }
                return new EmptyDisposableResult(1);
            }
        }
    }
}
