/*
 * Placement step of a text field layout that positions the measured items in a totalWidth by
 * totalHeight box for a given PlacementScope. Prefix sits at the left edge and suffix at the
 * right; leadingIconPlaceable follows the prefix and trailingIconPlaceable precedes the suffix,
 * with start and center items after both. When inputPlaceable exists, leading, trailing, start and
 * center items share one fixed y, and the input's own y is shifted by topFraction. Without it,
 * each y comes from TextFieldVerticalAlign.placeVertically using a line height. Returns Unit.
 */
package unnamed;

public final class TextFieldLayoutLambda extends LambdaBase implements Function1 {
    public final LayoutItem inputPlaceable;
    public final int totalWidth, totalHeight;
    public final LayoutItem startIconPlaceable;
    public final LayoutItem centerPlaceable;
    public final LayoutItem prefixPlaceable;
    public final LayoutItem suffixPlaceable;
    public final LayoutItem leadingIconPlaceable;
    public final LayoutItem trailingIconPlaceable;
    public final LayoutItem topPlaceable;
    public final LayoutItem bottomPlaceable;
    public final PaddingValues paddingValues;
    public final int verticalOffset;
    public final MeasureScope density;

    public TextFieldLayoutLambda(LayoutItem inputPlaceable, int totalWidth, int totalHeight, LayoutItem startIconPlaceable, LayoutItem centerPlaceable, LayoutItem prefixPlaceable, LayoutItem suffixPlaceable, LayoutItem leadingIconPlaceable, LayoutItem trailingIconPlaceable, LayoutItem topPlaceable, LayoutItem bottomPlaceable, PaddingValues paddingValues, int verticalOffset, MeasureScope measureScope) {
        super(1);
        this.inputPlaceable = inputPlaceable;
        this.totalWidth = totalWidth;
        this.totalHeight = totalHeight;
        this.startIconPlaceable = startIconPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.prefixPlaceable = prefixPlaceable;
        this.suffixPlaceable = suffixPlaceable;
        this.leadingIconPlaceable = leadingIconPlaceable;
        this.trailingIconPlaceable = trailingIconPlaceable;
        this.topPlaceable = topPlaceable;
        this.bottomPlaceable = bottomPlaceable;
        this.paddingValues = paddingValues;
        this.verticalOffset = verticalOffset;
        this.density = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Intrinsics.checkNotNullParameter("$this$layout", placementScope);
        LayoutItem layoutItem = this.inputPlaceable;
        int i = this.verticalOffset;
        LayoutItem layoutItem2 = this.topPlaceable;
        LayoutItem layoutItem3 = this.bottomPlaceable;
        int i2 = this.totalHeight;
        int i3 = this.totalWidth;
        if (layoutItem != null) {
            PaddingValues paddingValues = this.paddingValues;
            boolean z = paddingValues.singleLine;
            // Shared y for leading, trailing, start and center items: input height plus
            // verticalOffset, e.g. 40 + 8 = 48.
            int i4 = layoutItem.height + i;
            PlacementScope.placeAt(layoutItem2, Timestamp.CENTER, 0.0f);
            // Height left above the bottom item, which is placed at this y, e.g. 100 - 20 = 80.
            int heightOf = i2 - CollectionSection.heightOf(layoutItem3);
            LayoutItem layoutItem4 = this.prefixPlaceable;
            LayoutItem layoutItem5 = this.suffixPlaceable;
            if (layoutItem4 != null) {
                // Prefix is centered vertically at x 0: (80 - 20) / 2 = 30; multiplying by (1 +
                // 0.0f) leaves the value unchanged.
                PlacementScope.placeItem(placementScope, layoutItem4, 0, FloatRounding.roundToInt(((heightOf - layoutItem4.height) / 2.0f) * (1 + 0.0f)));
            }
            if (layoutItem5 != null) {
                // Suffix is right-aligned: x is totalWidth minus its width.
                PlacementScope.placeItem(placementScope, layoutItem5, i3 - layoutItem5.width, FloatRounding.roundToInt(((heightOf - layoutItem5.height) / 2.0f) * (1 + 0.0f)));
            }
            // Single-line centers the input vertically; otherwise its base y is SPACING scaled by
            // density.
            int roundToInt = z ? FloatRounding.roundToInt(((heightOf - layoutItem.height) / 2.0f) * (1 + 0.0f)) : FloatRounding.roundToInt(CollectionSection.SPACING * this.density.getDensity());
            // topFraction moves the base y toward verticalOffset: 0 leaves it, 1 reaches it. Base
            // 30, offset 8 and fraction 0.5 give 30 - round(11) = 19.
            int roundToInt2 = roundToInt - FloatRounding.roundToInt((roundToInt - i) * paddingValues.topFraction);
            LayoutItem layoutItem6 = this.leadingIconPlaceable;
            LayoutItem layoutItem7 = this.trailingIconPlaceable;
            // The input starts right after the prefix width.
            PlacementScope.placeItem(placementScope, layoutItem, CollectionSection.widthOf(layoutItem4), roundToInt2);
            if (layoutItem6 != null) {
                PlacementScope.placeItem(placementScope, layoutItem6, CollectionSection.widthOf(layoutItem4), i4);
            }
            if (layoutItem7 != null) {
                // x is totalWidth minus suffix width minus the item's own width, e.g. 300 - 40 -
                // 24 = 236.
                PlacementScope.placeItem(placementScope, layoutItem7, (i3 - CollectionSection.widthOf(layoutItem5)) - layoutItem7.width, i4);
            }
            // Start and center items begin after both the leading and the prefix widths.
            int widthOf = CollectionSection.widthOf(layoutItem6) + CollectionSection.widthOf(layoutItem4);
            LayoutItem layoutItem8 = this.startIconPlaceable;
            PlacementScope.placeItem(placementScope, layoutItem8, widthOf, i4);
            LayoutItem layoutItem9 = this.centerPlaceable;
            if (layoutItem9 != null) {
                PlacementScope.placeItem(placementScope, layoutItem9, widthOf, i4);
            }
            if (layoutItem3 != null) {
                // The bottom item sits at x 0 directly below the content height.
                PlacementScope.placeItem(placementScope, layoutItem3, 0, heightOf);
            }
        } else {
            PaddingValues paddingValues2 = this.paddingValues;
            boolean z2 = paddingValues2.singleLine;
            PlacementScope.placeAt(layoutItem2, Timestamp.CENTER, 0.0f);
            int heightOf2 = i2 - CollectionSection.heightOf(layoutItem3);
            // Line height in pixels, its value times density rounded, which placeVertically uses
            // for every item in this branch.
            int roundToInt3 = FloatRounding.roundToInt(paddingValues2.lineHeight.getValue() * this.density.getDensity());
            LayoutItem layoutItem10 = this.prefixPlaceable;
            LayoutItem layoutItem11 = this.suffixPlaceable;
            if (layoutItem10 != null) {
                PlacementScope.placeItem(placementScope, layoutItem10, 0, FloatRounding.roundToInt(((heightOf2 - layoutItem10.height) / 2.0f) * (1 + 0.0f)));
            }
            if (layoutItem11 != null) {
                PlacementScope.placeItem(placementScope, layoutItem11, i3 - layoutItem11.width, FloatRounding.roundToInt(((heightOf2 - layoutItem11.height) / 2.0f) * (1 + 0.0f)));
            }
            LayoutItem layoutItem12 = this.leadingIconPlaceable;
            if (layoutItem12 != null) {
                // In this branch each y comes from placeVertically, using the single-line flag,
                // the available height and the line height.
                PlacementScope.placeItem(placementScope, layoutItem12, CollectionSection.widthOf(layoutItem10), TextFieldVerticalAlign.placeVertically(z2, heightOf2, roundToInt3, layoutItem12));
            }
            LayoutItem layoutItem13 = this.trailingIconPlaceable;
            if (layoutItem13 != null) {
                PlacementScope.placeItem(placementScope, layoutItem13, (i3 - CollectionSection.widthOf(layoutItem11)) - layoutItem13.width, TextFieldVerticalAlign.placeVertically(z2, heightOf2, roundToInt3, layoutItem13));
            }
            int widthOf2 = CollectionSection.widthOf(layoutItem12) + CollectionSection.widthOf(layoutItem10);
            LayoutItem layoutItem14 = this.startIconPlaceable;
            PlacementScope.placeItem(placementScope, layoutItem14, widthOf2, TextFieldVerticalAlign.placeVertically(z2, heightOf2, roundToInt3, layoutItem14));
            LayoutItem layoutItem15 = this.centerPlaceable;
            if (layoutItem15 != null) {
                PlacementScope.placeItem(placementScope, layoutItem15, widthOf2, TextFieldVerticalAlign.placeVertically(z2, heightOf2, roundToInt3, layoutItem15));
            }
            if (layoutItem3 != null) {
                PlacementScope.placeItem(placementScope, layoutItem3, 0, heightOf2);
            }
        }
        return Unit.INSTANCE;
    }
}
