/*
 * Packs the arguments of one of four composable calls into a single two-argument function that
 * Compose can call again later. Each constructor stores its arguments in the shared slots primary,
 * secondary, target and extra, and sets kind to a value from 0 to 3. render switches on kind,
 * casts the slots back and calls dropdownMenu, itemRow, bookmarksBar or textInput. invoke takes a
 * composer and a number, calls render and returns UnitResult.INSTANCE.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel;

public final class ComposableLambda2 extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the call render makes: 0 is the dropdown menu, 1 the item row, 2 the bookmarks bar,
     * and any other value the text input.
     */
    public final int kind;
    /**
     * The meaning of the four Object slots depends on which constructor ran. See the slot notes on
     * each constructor.
     */
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Object target;
    public final Object extra;
    public final long packedValue;
    public final int changed;
    public final int defaults;

    /**
     * Kind 2 puts the two zero-arg functions in primary and secondary, the modifier in target and
     * the view model in extra.
     */
    public ComposableLambda2(ZeroArgFunction zeroArgFunction, ZeroArgFunction zeroArgFunction2, Modifier2 modifier2, boolean z, CollectionListViewModel collectionListViewModel, long j, int i, int i2) {
        super(2);
        this.kind = 2;
        this.primary = zeroArgFunction;
        this.secondary = zeroArgFunction2;
        this.target = modifier2;
        this.flag = z;
        this.extra = collectionListViewModel;
        this.packedValue = j;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 1 puts the renderer whose itemRow is called in primary, the cache in secondary and the
     * row options in extra.
     */
    public ComposableLambda2(ItemRowRenderer itemRowRenderer, ItemInfoCache itemInfoCache, Modifier2 modifier2, ItemRowOptions itemRowOptions, boolean z, long j, int i, int i2) {
        super(2);
        this.kind = 1;
        this.primary = itemRowRenderer;
        this.secondary = itemInfoCache;
        this.target = modifier2;
        this.extra = itemRowOptions;
        this.flag = z;
        this.packedValue = j;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 3 puts the string in target and its three callbacks, in order, in primary, secondary
     * and extra.
     */
    public ComposableLambda2(String str, boolean z, ZeroArgFunction zeroArgFunction, OneArgFunction oneArgFunction, ZeroArgFunction zeroArgFunction2, long j, int i, int i2) {
        super(2);
        this.kind = 3;
        this.target = str;
        this.flag = z;
        this.primary = zeroArgFunction;
        this.secondary = oneArgFunction;
        this.extra = zeroArgFunction2;
        this.packedValue = j;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 0 puts flag first in the dropdownMenu call, the popup settings in secondary and the
     * modifier factory in extra.
     */
    public ComposableLambda2(boolean z, ZeroArgFunction zeroArgFunction, Modifier2 modifier2, long j, PopupSettings popupSettings, ModifierFactory modifierFactory, int i, int i2) {
        super(2);
        this.kind = 0;
        this.flag = z;
        this.primary = zeroArgFunction;
        this.target = modifier2;
        this.packedValue = j;
        this.secondary = popupSettings;
        this.extra = modifierFactory;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The int parameter is not read. Each call gets changed with bit 0 set and then passed through
     * AppUtils.spreadBits, plus the stored defaults. For example, changed 6 becomes 7 before
     * spreading.
     */
    public final void render(UiComposer composer, int i) {
        int kind = this.kind;
        int changed = this.changed;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object target = this.target;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                SelectionCalc.dropdownMenu(flag, (ZeroArgFunction) primary, (Modifier2) target, packedValue, (PopupSettings) secondary, (ModifierFactory) extra, composer, AppUtils.spreadBits(changed | 1), defaults);
                return;
            case 1:
                ((ItemRowRenderer) primary).itemRow((ItemInfoCache) secondary, (Modifier2) target, (ItemRowOptions) extra, flag, packedValue, composer, AppUtils.spreadBits(changed | 1), defaults);
                return;
            case 2:
                BookmarksScreenKt.bookmarksBar((ZeroArgFunction) primary, (ZeroArgFunction) secondary, (Modifier2) target, flag, (CollectionListViewModel) extra, packedValue, composer, AppUtils.spreadBits(changed | 1), defaults);
                return;
            // Kind 3 ends up here, as does any other unexpected value.
            default:
                BaseQueries.textInput((String) target, flag, (ZeroArgFunction) primary, (OneArgFunction) secondary, (ZeroArgFunction) extra, packedValue, composer, AppUtils.spreadBits(changed | 1), defaults);
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UnitResult unit = UnitResult.INSTANCE;
        // All branches do the same thing. The second argument must be a Number, and its int value
        // reaches render, which ignores it.
        switch (this.kind) {
            case 0:
                render((UiComposer) object, ((Number) object2).intValue());
                return unit;
            case 1:
                render((UiComposer) object, ((Number) object2).intValue());
                return unit;
            case 2:
                render((UiComposer) object, ((Number) object2).intValue());
                return unit;
            default:
                render((UiComposer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
