/*
 * Three-argument composable lambda that draws a Surface with the stored container and content
 * colors in the child modifier it receives. It fills the Surface with a ButtonOverlayContent built
 * from the other captured fields. Compose passes the modifier, the composer and a changed-flags
 * int, and the body is skipped when those flags and the composer show nothing to redo.
 */
package unnamed;

public final class ButtonOverlayLambda extends LambdaBase implements Callback3 {
    public final long containerColor;
    public final long contentColor;
    public final int flags;
    public final boolean enabled;
    public final int spacing;
    public final SuspendFunction2 leadingContent;
    public final Callback3 bottomContent;
    public final SuspendFunction2 startContent;
    public final SuspendFunction2 endContent;
    public final int contentFlags;
    public final Callback3 trailingContent;
    public final MeasureState layoutState;

    public ButtonOverlayLambda(long j, long j2, int i, boolean z, int i2, SuspendFunction2 suspendFunction2, Callback3 callback3, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, int i3, Callback3 callback32, MeasureState measureState) {
        super(3);
        this.containerColor = j;
        this.contentColor = j2;
        this.flags = i;
        this.enabled = z;
        this.spacing = i2;
        this.leadingContent = suspendFunction2;
        this.bottomContent = callback3;
        this.startContent = suspendFunction22;
        this.endContent = suspendFunction23;
        this.contentFlags = i3;
        this.trailingContent = callback32;
        this.layoutState = measureState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        Composer2 composer2 = (Composer2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Preconditions.checkNotNullParameter("childModifier", modifier2);
        // When the bits under mask 14 hold no change information yet, the modifier is checked
        // against the composer: 4 is added if it changed, 2 if it did not.
        if ((iIntValue & 14) == 0) {
            iIntValue |= ((Composer) composer2).changed(modifier2) ? 4 : 2;
        }
        Composer composer;
        // The body is skipped only when the masked flags equal 18 and the composer reports
        // skipping. Otherwise the Surface is emitted again.
        if ((iIntValue & 91) == 18 && (composer = (Composer) composer2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long containerColor = this.containerColor;
            long contentColor = this.contentColor;
            NavigatorRef content = ComposableLambdaFactory.composableLambda(composer2, -1128984656, new ButtonOverlayContent(this.enabled, this.spacing, this.leadingContent, this.bottomContent, this.startContent, this.endContent, this.contentFlags, this.flags, this.trailingContent, this.layoutState));
            // The Surface flags combine the modifier's change bits, the constant 1572864, and two
            // bit groups of flags shifted right by 9. For example, flags 65536 gives i = 128,
            // which adds 128 through mask 896 and nothing through mask 7168.
            int i = this.flags >> 9;
            SurfaceKt.Surface(modifier2, null, containerColor, contentColor, null, 0.0f, content, composer2, iIntValue & 14 | 1572864 | i & 896 | i & 7168, 50);
        }
        return Unit.INSTANCE;
    }
}
