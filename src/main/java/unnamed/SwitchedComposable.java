/*
 * Two-argument function object that renders one of three menu composables, chosen by a variant
 * number fixed at construction. Every variant hands the same stored action, route and flag
 * selector, plus the composer and a flags value, to its target. invoke unpacks the composer and an
 * int from its arguments, delegates to render and returns Unit. Case 0 goes to imageSizeMenu, case
 * 1 to MenuLayout, and any other value to VisibilitySection.
 */
package unnamed;

public final class SwitchedComposable extends LambdaBase implements SuspendFunction2 {
    public final int variant;
    public final MenuAction first;
    public final MenuFlagSelector third;
    public final NavigationRoute second;
    public final int flags;

    public SwitchedComposable(MenuAction action, NavigationRoute navigationRoute, MenuFlagSelector menuFlagSelector, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.first = action;
        this.second = navigationRoute;
        this.third = menuFlagSelector;
        this.flags = flags;
    }

    public final void render(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                MenuAction action = this.first;
                NavigationRoute navigationRoute = this.second;
                MenuFlagSelector menuFlagSelector = this.third;
                // The flags passed down are the constructor's flags with bit 0 set, then run
                // through AppUtils.spreadBits; for example, flags 4 becomes 5 before spreading.
                int spreadBits = AppUtils.spreadBits(this.flags | 1);
                CommonUtils.imageSizeMenu(action, navigationRoute, menuFlagSelector, composer, spreadBits);
                return;
            case 1:
                MenuAction action2 = this.first;
                NavigationRoute navigationRoute2 = this.second;
                MenuFlagSelector menuFlagSelector2 = this.third;
                int spreadBits2 = AppUtils.spreadBits(this.flags | 1);
                MiscUtils.MenuLayout(action2, navigationRoute2, menuFlagSelector2, composer, spreadBits2);
                return;
            // Any variant other than 0 or 1 lands here, so out-of-range values still render the
            // visibility section.
            default:
                MenuAction action3 = this.first;
                NavigationRoute navigationRoute3 = this.second;
                MenuFlagSelector menuFlagSelector3 = this.third;
                int spreadBits3 = AppUtils.spreadBits(this.flags | 1);
                MenuScreenHelpers.VisibilitySection(action3, navigationRoute3, menuFlagSelector3, composer, spreadBits3);
                return;
        }
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw
     * ClassCastException; all three branches behave the same.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
