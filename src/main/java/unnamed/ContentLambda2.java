/*
 * A composable content lambda whose classId picks which of four menu or sheet composables to
 * render. All four are given the same captured content, navigation route, flag selector and link
 * callback. invoke unpacks the composer and the changed int and forwards them to render, which
 * calls the chosen composable.
 */
package unnamed;

public final class ContentLambda2 extends LambdaBase implements SuspendFunction2 {
    public final int classId;
    public final Function0 $content;
    public final NavigationRoute $navigationState;
    public final MenuFlagSelector $onChange;
    public final SuspendFunction1 $onLink;
    public final int $$changed;

    public ContentLambda2(Function0 function0, NavigationRoute navigationRoute, MenuFlagSelector menuFlagSelector, SuspendFunction1 function1, int i, int i2) {
        super(2);
        this.classId = i2;
        this.$content = function0;
        this.$navigationState = navigationRoute;
        this.$onChange = menuFlagSelector;
        this.$onLink = function1;
        this.$$changed = i;
    }

    /**
     * This constructor takes the route before the content and always sets classId 3, which falls
     * into render's default branch for shareSheetContent.
     */
    public ContentLambda2(NavigationRoute navigationRoute, Function0 function0, MenuFlagSelector menuFlagSelector, SuspendFunction1 function1, int i) {
        super(2);
        this.classId = 3;
        this.$navigationState = navigationRoute;
        this.$content = function0;
        this.$onChange = menuFlagSelector;
        this.$onLink = function1;
        this.$$changed = i;
    }

    /**
     * Each branch passes the captured $$changed with its low bit forced on, through
     * AppUtils.spreadBits. classIds 0, 1 and 2 each pick their own composable, and any other value
     * picks the default.
     */
    public final void render(Composer composer, int i) {
        switch (this.classId) {
            case 0:
                MenuComposables.CollectionMenuContent(AppUtils.spreadBits(this.$$changed | 1), composer, this.$onChange, this.$navigationState, this.$content, this.$onLink);
                return;
            case 1:
                SpanUtils.renderContent(AppUtils.spreadBits(this.$$changed | 1), composer, this.$onChange, this.$navigationState, this.$content, this.$onLink);
                return;
            case 2:
                TypeUtils.AddItemOptions(AppUtils.spreadBits(this.$$changed | 1), composer, this.$onChange, this.$navigationState, this.$content, this.$onLink);
                return;
            default:
                SerializationUtilsKt.shareSheetContent(AppUtils.spreadBits(this.$$changed | 1), composer, this.$onChange, this.$navigationState, this.$content, this.$onLink);
                return;
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // All branches are identical, so the switch changes nothing in invoke; the real choice
        // happens inside render.
        switch (this.classId) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
