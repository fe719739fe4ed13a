/*
 * Captures every argument of one ContentComposables.content call and replays them when invoked as
 * a two-argument lambda with a composer and an int, returning Unit.
 */
package unnamed;

public final class ComposableContentAdapter extends LambdaBase implements SuspendFunction2 {
    public final ContentState contentOwner;
    public final ContentTheme theme;
    public final int index;
    public final int defaultBits;
    public final Modifier2 config;
    public final ContentStyle style;
    public final int changedBits;
    public final Boolean enabled;
    public final boolean forceUpdate;


    public ComposableContentAdapter(ContentState contentOwner, int index, Modifier2 config, Boolean enabled, ContentStyle style, ContentTheme theme, boolean forceUpdate, int changedBits, int defaultBits) {
        super(2);
        this.contentOwner = contentOwner;
        this.index = index;
        this.config = config;
        this.enabled = enabled;
        this.style = style;
        this.theme = theme;
        this.forceUpdate = forceUpdate;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer2 and the second a Number; the number is unboxed
        // but its value is not used.
        Composer2 composer = (Composer2) obj;
        ((Number) obj2).intValue();
        // changedBits is ORed with 1 before spreading, so 6 becomes 7; defaultBits is passed
        // unchanged.
        ContentComposables.content(contentOwner, index, config, enabled, style, theme, forceUpdate, composer, AppUtils.spreadBits(changedBits | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
