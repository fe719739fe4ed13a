/*
 * A two-argument composable lambda that draws a surface. It receives a composer and a changed
 * mask. It turns the default elevation into pixels, builds a modifier from the captured window
 * insets, and passes the captured colors, overlay, shape, footer and clip-dependent alignment to
 * ModernView.invoke, along with two packed int arguments. It always returns Unit.
 */
package unnamed;

public final class InsetsOverlayContent extends LambdaBase implements SuspendFunction2 {
    public final boolean $clip;
    public final SurfaceColors $config;
    public final int $elevation;
    public final SuspendFunction2 $footer;
    public final SuspendFunction2 $insertedOverlay;
    public final WindowInsetsHolder $insets;
    public final SuspendFunction2 $overlay;
    public final Shape $shape;

    public InsetsOverlayContent(WindowInsetsHolder insets, SurfaceColors config, SuspendFunction2 overlay, Shape shape, boolean clip, SuspendFunction2 insertedOverlay, NavigatorRef footer, int elevation) {
        super(2);
        this.$insets = insets;
        this.$config = config;
        this.$overlay = overlay;
        this.$shape = shape;
        this.$clip = clip;
        this.$insertedOverlay = insertedOverlay;
        this.$footer = footer;
        this.$elevation = elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        Number changed = (Number) obj2;
        // The body is skipped only when (changed & 11) equals 2 and the composer reports skipping.
        // For example, changed = 3 gives 3, so the body runs.
        if ((changed.intValue() & 11) != 2 || !((Composer) composer).getSkipping()) {
            float offset = 0;
            CompositionLocal compositionLocal = CompositionLocals.LOCAL_DENSITY;
            // The zero offset adds nothing, so px is DEFAULT converted through the density read
            // from LOCAL_DENSITY.
            float px = offset + ((Density) ((Composer) composer).consume(compositionLocal)).toPx(ElevationDefaults.DEFAULT);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            WindowInsetsHolder windowInsetsHolder = this.$insets;
            Preconditions.checkNotNullParameter("insets", windowInsetsHolder);
            InsetsModifier insetsModifier = new InsetsModifier(windowInsetsHolder, InsetsConsumer.DEFAULT_CONSUMER);
            modifierCompanion.then(insetsModifier);
            Modifier modifier = androidx.compose.ui.draw.a.c(insetsModifier);
            long j = this.$config.backgroundColor;
            // Bits 4 to 9 of $elevation end up in the first packed argument, and bits 13 to 15 in
            // the second, each ORed with fixed constants. For example, elevation 16 gives
            // 0x6c10000 and 0xc36.
            int flags = this.$elevation << 12;
            ModernView.invoke(modifier, px, j, this.$config.borderColor, this.$config.shadowColor, this.$overlay, this.$shape, 1.0f, Alignments.CENTER, this.$clip ? Alignments.CENTER : Alignments.DEFAULT, 0, false, this.$insertedOverlay, this.$footer, composer, flags & 0x70000 | 0x6c00000 | flags & 0x380000, this.$elevation >> 6 & 0x380 | 0xc36);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
