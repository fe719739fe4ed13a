package unnamed;

/**
 * Restart lambda that replays StateSurface with the arguments captured at construction.
 */
public final class ContentLambda extends LambdaBase implements SuspendFunction2 {
    public final boolean flag;
    public final SurfaceSpec spec;
    public final Modifier2 modifier;
    public final long firstColor;
    public final long secondColor;
    public final boolean secondFlag;
    public final int changed;
    public final int defaults;

    public ContentLambda(boolean z, SurfaceSpec surfaceSpec, Modifier2 modifier2, long j, long j2, boolean z2, int i, int i2) {
        super(2);
        this.flag = z;
        this.spec = surfaceSpec;
        this.modifier = modifier2;
        this.firstColor = j;
        this.secondColor = j2;
        this.secondFlag = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Number) obj2).intValue();
        ComposeDefaults.StateSurface(this.flag, this.spec, this.modifier, this.firstColor, this.secondColor, this.secondFlag, composer, ComposeFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
