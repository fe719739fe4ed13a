/*
 * One lambda class stands in for seven button composables, chosen by variant 0 to 5, with any
 * other value going to undoIcon. Each instance carries the same state, two booleans and two flag
 * ints. invoke casts its arguments to a Composer and an int and always calls renderContent.
 */
package unnamed;

public final class SwitchableContentLambda extends LambdaBase implements Function2 {

    public final int variant;
    public final ButtonState state;
    public final boolean isFirst;
    public final boolean isSecond;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * variant selects the call in renderContent: 0 BookmarkToggle, 1 LikeButton, 2 SearchButton, 3
     * VideoIconToggle, 4 VideoIcon, 5 RedoButton, and anything else undoIcon.
     */
    public SwitchableContentLambda(ButtonState state, boolean first, boolean second, int changed, int defaults, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
        this.isFirst = first;
        this.isSecond = second;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    public final void renderContent(Composer composer, int i) {
        int i5 = this.variant;
        int cc = this.changedFlags;
        switch (i5) {
            case 0:
                // Every branch passes changedFlags with bit 0 forced on through
                // AppUtils.spreadBits, and defaultFlags unchanged.
                WireFormatHelpers.BookmarkToggle(this.state, this.isFirst, this.isSecond, composer, AppUtils.spreadBits(cc | 1), this.defaultFlags);
                return;
            case 1:
                CommonUtils.LikeButton(this.state, this.isFirst, this.isSecond, composer, AppUtils.spreadBits(cc | 1), this.defaultFlags);
                return;
            case 2:
                ComposeHelpers.SearchButton(this.state, this.isFirst, this.isSecond, composer, AppUtils.spreadBits(cc | 1), this.defaultFlags);
                return;
            case 3:
                ButtonComponentsKt.VideoIconToggle(this.state, this.isFirst, this.isSecond, composer, AppUtils.spreadBits(cc | 1), this.defaultFlags);
                return;
            case 4:
                ButtonComponentsKt.VideoIcon(this.state, this.isFirst, this.isSecond, composer, AppUtils.spreadBits(cc | 1), this.defaultFlags);
                return;
            case 5:
                ComposeUtils.RedoButton(this.state, this.isFirst, this.isSecond, composer, AppUtils.spreadBits(cc | 1), this.defaultFlags);
                return;
            default:
                ComposeUtils2.undoIcon(this.state, this.isFirst, this.isSecond, composer, AppUtils.spreadBits(cc | 1), this.defaultFlags);
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        // Every case forwards in the same way; the actual choice of composable is made by the
        // switch in renderContent.
        switch (i) {
            case 0:
                this.renderContent((Composer) p0, ((Number) p1).intValue());
                return unit;
            case 1:
                this.renderContent((Composer) p0, ((Number) p1).intValue());
                return unit;
            case 2:
                this.renderContent((Composer) p0, ((Number) p1).intValue());
                return unit;
            case 3:
                this.renderContent((Composer) p0, ((Number) p1).intValue());
                return unit;
            case 4:
                this.renderContent((Composer) p0, ((Number) p1).intValue());
                return unit;
            case 5:
                this.renderContent((Composer) p0, ((Number) p1).intValue());
                return unit;
            default:
                this.renderContent((Composer) p0, ((Number) p1).intValue());
                return unit;
        }
    }
}
