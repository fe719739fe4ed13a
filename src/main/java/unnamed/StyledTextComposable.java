/*
 * Captures every argument of a ComposeHelper.styledText call. When invoked, it repeats that call
 * with the given composer and the captured values and returns Unit.
 */
package unnamed;

import java.util.List;

public final class StyledTextComposable extends LambdaBase implements TwoArgFunction {
    public final String $text;
    public final float $topPadding;
    public final float $bottomPadding;
    public final float $startPadding;
    public final float $endPadding;
    public final float $spacing;
    public final float $lineHeight;
    public final float $letterSpacing;
    public final List $items;
    public final TwoArgFunction $content;
    public final int $$changed;
    public final int $$default;

    /**
     * Arguments are stored in styledText's parameter order, with the content function and the two
     * flag words last.
     */
    public StyledTextComposable(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, TwoArgFunction content, int i, int i2) {
        super(2);
        this.$text = str;
        this.$topPadding = f;
        this.$bottomPadding = f2;
        this.$startPadding = f3;
        this.$endPadding = f4;
        this.$spacing = f5;
        this.$lineHeight = f6;
        this.$letterSpacing = f7;
        this.$items = list;
        this.$content = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The stored changed flags get their lowest bit set before going through
        // AppUtils.spreadBits. The default flags pass through unchanged.
        ComposeHelper.styledText(this.$text, this.$topPadding, this.$bottomPadding, this.$startPadding, this.$endPadding, this.$spacing, this.$lineHeight, this.$letterSpacing, this.$items, this.$content, composer, AppUtils.spreadBits(this.$$changed | 1), this.$$default);
        return UnitValue.INSTANCE;
    }
}
