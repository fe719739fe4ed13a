/*
 * A two-argument composable lambda that provides a color to a composition local and then renders
 * wrapped content. The variant chooses one of four renderings. invoke unboxes the change flags,
 * delegates to renderContent in every case and returns Unit.
 */
package unnamed;

public final class ArityLambda extends LambdaBase implements SuspendFunction2 {
    public final int variant;
    public final long color;
    public final SuspendFunction2 content;
    public final int changedFlags;

    /**
     * variant selects the renderContent branch, and changedFlags is reused to build the flags
     * passed on to the content.
     */
    public ArityLambda(long color, SuspendFunction2 content, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public final void renderContent(Composer2 composer, int changed) {
        switch(this.variant) {
            case 0:
                // The group is skipped only when the masked flags equal exactly 2 and the composer
                // reports skipping; every other combination renders.
                if ((changed & 11) == 2) {
                    Composer impl = (Composer) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }

                // Variant 0 wraps the content in a keyed composable lambda tagged 1 and provides
                // colorOf(color) through LocalProvider. Variant 2 does the same with LocalSource,
                // a new ColorUtils2 and tag 4.
                ComposeHelper.provideLocals(new ProvidedValue[]{LocalProvider.instance.provides(ColorUtils2.colorOf(this.color))}, ComposableLambdaFactory.composableLambda(composer, 1867794295, new ComposableContent(this.content, this.changedFlags, 1)), composer, 56);
                return;
            case 1:
                if ((changed & 11) == 2) {
                    Composer impl = (Composer) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }

                // The content is passed straight through with flags derived from changedFlags: for
                // 65536, 65536 >> 12 is 16, 16 & 112 is 16, and OR 8 gives 24.
                ComposeHelper.provideLocals(new ProvidedValue[]{LocalSource.instance.provides(new ColorUtils2(this.color))}, this.content, composer, this.changedFlags >> 12 & 112 | 8);
                return;
            case 2:
                if ((changed & 11) == 2) {
                    Composer impl = (Composer) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }

                ComposeHelper.provideLocals(new ProvidedValue[]{LocalSource.instance.provides(new ColorUtils2(this.color))}, ComposableLambdaFactory.composableLambda(composer, -945978686, new ComposableContent(this.content, this.changedFlags, 4)), composer, 56);
                return;
            default:
                if ((changed & 11) == 2) {
                    Composer impl = (Composer) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }

                // The default branch shifts by 3 instead: changedFlags 128 gives 16, masking
                // leaves 16, and OR 8 gives 24.
                ComposeHelper.provideLocals(new ProvidedValue[]{LocalSource.instance.provides(new ColorUtils2(this.color))}, this.content, composer, this.changedFlags >> 3 & 112 | 8);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 2:
                this.renderContent((Composer2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                this.renderContent((Composer2) composer, ((Number) changed).intValue());
                return unit;
            case 0:
                this.renderContent((Composer2) composer, ((Number) changed).intValue());
                return unit;
            default:
                this.renderContent((Composer2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
