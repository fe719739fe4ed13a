/*
 * A two-argument function object that draws one of seven buttons or icons, chosen by the variant
 * captured at construction. The generic invoke casts its arguments to a Composer2 and a Number,
 * calls the typed invoke and returns Unit. The typed invoke passes the drawing routine the
 * caller's composer together with the captured modifier, selected flag, defaults and a recomputed
 * changed value.
 */
package unnamed;

public final class IndexedAction extends LambdaBase implements SuspendFunction2 {
    public final int variant;
    public final Modifier2 modifier;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public IndexedAction(Modifier2 modifier, boolean selected, int changed, int defaults, int variant) {
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The changedFlags argument is not used. Every branch derives its flags from the captured
     * changed value with bit 0 forced on, then passes that through AppUtils.spreadBits. For
     * example, a changed value of 4 becomes 5 before spreading, and 5 stays 5.
     */
    public final void invoke(Composer2 composer, int changedFlags) {
        int variant = this.variant;
        boolean selected = this.selected;
        Modifier2 modifier = this.modifier;
        int defaults = this.defaults;
        int changed = this.changed;
        switch (variant) {
            case 0:
                UiHelpers.UnsplashButton(AppUtils.spreadBits(changed | 1), defaults, composer, modifier, selected);
                return;
            case 1:
                UploadIcons.UploadIcon(AppUtils.spreadBits(changed | 1), defaults, composer, modifier, selected);
                return;
            case 2:
                AppUtils3.drawBrushButton(AppUtils.spreadBits(changed | 1), defaults, composer, modifier, selected);
                return;
            case 3:
                UiUtils2.DrawEraseIcon(AppUtils.spreadBits(changed | 1), defaults, composer, modifier, selected);
                return;
            case 4:
                ComposeHelpers2.DrawLineButton(AppUtils.spreadBits(changed | 1), defaults, composer, modifier, selected);
                return;
            case 5:
                UiUtils.DrawOpacityButton(AppUtils.spreadBits(changed | 1), defaults, composer, modifier, selected);
                return;
            // Variants 0 to 5 each pick one routine. Any other value, including a negative one,
            // draws the thickness icon.
            default:
                WireFormatHelpers.DrawThicknessIcon(AppUtils.spreadBits(changed | 1), defaults, composer, modifier, selected);
                return;
        }
    }

    /**
     * Every branch does the same work. obj must be a Composer2 and obj2 a Number, or the cast
     * throws ClassCastException. The result is always Unit.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        switch (this.variant) {
            case 0:
                invoke((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                invoke((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                invoke((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                invoke((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                invoke((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                invoke((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((Composer2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
