/*
 * Holds every argument of one CollectionsSectionKt.CollectionsSection call so the same call can be
 * made again later with a new Composer2. The constructor stores the values, and invoke replays
 * them unchanged, adding only the composer and the adjusted flag words.
 */
package unnamed;

import java.util.Set;

public final class ComposableContentLambda2 extends LambdaBase implements SuspendFunction2 {
    public final UiModifier $modifier;
    public final String $onClick;
    public final String $contentColor;
    public final boolean $enabled;
    public final CollectionDetails $shape;
    public final ScrollableStateHolder $colors;
    public final SuspendFunction1 $elevation;
    public final SuspendFunction1 $border;
    public final SuspendFunction2 $content;
    public final float $disabledElevation;
    public final boolean $disabledContentColor;
    public final Set $disabledBackgroundColor;
    public final UiModifier $interactionSource;
    public final Callback3 $onLongClick;
    public final Callback3 $backgroundColor;
    /**
     * $$changed, $$default and $$changed1 are the three int flag words passed as the last
     * constructor arguments; invoke forwards them in the same order, after the composer.
     */
    public final int $$changed;
    public final int $$default;
    public final int $$changed1;

    public ComposableContentLambda2(UiModifier modifier, String onClick, String contentColor, boolean enabled, CollectionDetails shape, ScrollableStateHolder colors, SuspendFunction1 elevation, SuspendFunction1 border, SuspendFunction2 content, float disabledElevation, boolean disabledContentColor, Set disabledBackgroundColor, UiModifier interactionSource, Callback3 onLongClick, Callback3 backgroundColor, int changed, int defaults, int changed1) {
        // The 2 passed to LambdaBase matches the two arguments that invoke takes.
        super(2);
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$contentColor = contentColor;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$colors = colors;
        this.$elevation = elevation;
        this.$border = border;
        this.$content = content;
        this.$disabledElevation = disabledElevation;
        this.$disabledContentColor = disabledContentColor;
        this.$disabledBackgroundColor = disabledBackgroundColor;
        this.$interactionSource = interactionSource;
        this.$onLongClick = onLongClick;
        this.$backgroundColor = backgroundColor;
        this.$$changed = changed;
        this.$$default = defaults;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer2, since any other type makes this cast throw
        // ClassCastException.
        Composer2 composer = (Composer2) object;
        ((Number) object2).intValue();
        // The lowest bit is ORed into $$changed before spreadBits, so that bit is always set in
        // what is passed: a stored 6 becomes 7, and a stored 7 stays 7. $$default goes through
        // spreadBits as stored, and $$changed1 is passed with no change at all.
        CollectionsSectionKt.CollectionsSection(this.$modifier, this.$onClick, this.$contentColor, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$content, this.$disabledElevation, this.$disabledContentColor, this.$disabledBackgroundColor, this.$interactionSource, this.$onLongClick, this.$backgroundColor, composer, ComposeFlags.spreadBits(this.$$changed | 1), ComposeFlags.spreadBits(this.$$default), this.$$changed1);
        // Returns ruc.a whatever CollectionsSection does.
        return ruc.a;
    }
}
