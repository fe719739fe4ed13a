/*
 * A placement callback that positions up to four measured children inside a layout: a leading
 * icon, a label box, a trailing icon and supporting text. All positions are computed beforehand
 * and held as fields. invoke adds paddingTop to each y and places the children in that order.
 */
package unnamed;

public final class LayoutPlacementBlock extends Lambda implements Function1 {
   public final int labelX;
   public final int supportingX;
   public final int labelY;
   public final int trailingX;
   public final CacheEntry labelBox;
   public final CacheEntry trailingIcon;
   public final MeasureScope density;
   public final CacheEntry supportingText;
   public final boolean isFullWidth;
   public final float weight;
   public final int centerY;
   public final int supportingY;
   public final int paddingTop;
   public final int containerHeight;
   public final CacheEntry leadingIcon;

   public LayoutPlacementBlock(CacheEntry leadingIcon, boolean isFullWidth, float weight, CacheEntry labelBox, int labelX, int labelY, int paddingTop, CacheEntry trailingIcon, int trailingX, int centerY, CacheEntry supportingText, int supportingX, int supportingY, int containerHeight, MeasureScope density) {
      super(1);
      this.leadingIcon = leadingIcon;
      this.isFullWidth = isFullWidth;
      this.weight = weight;
      this.labelBox = labelBox;
      this.labelX = labelX;
      this.labelY = labelY;
      this.paddingTop = paddingTop;
      this.trailingIcon = trailingIcon;
      this.trailingX = trailingX;
      this.centerY = centerY;
      this.supportingText = supportingText;
      this.supportingX = supportingX;
      this.supportingY = supportingY;
      this.containerHeight = containerHeight;
      this.density = density;
   }

   @Override
   public final Object invoke(Object scope) {
      PlacementScope placementScope = (PlacementScope)scope;
      Preconditions.checkParameter("$this$layout", placementScope);
      int centerY = this.centerY;
      int paddingTop = this.paddingTop;
      CacheEntry leadingIcon = this.leadingIcon;
      // The leading icon is optional and skipped when null. Its x is containerHeight minus its
      // width, halved, e.g. 48 and 24 give 12. Its y is centerY less the density-converted leading
      // offset.
      if (leadingIcon != null) {
         int iconWidth = leadingIcon.width;
         int containerHeight = this.containerHeight;
         float offset = ItemLayoutDefaults.leadingOffset;
         PlacementScope.place(placementScope, leadingIcon, (containerHeight - iconWidth) / 2, centerY - this.density.toPixels(offset) + paddingTop);
      }

      // The label is placed only when full width is set or weight is nonzero; with weight 0.0 and
      // no full width it is left unplaced.
      if (this.isFullWidth || this.weight != 0.0F) {
         PlacementScope.place(placementScope, this.labelBox, this.labelX, this.labelY + paddingTop);
      }

      // Trailing icon and supporting text have no null check here and are always passed to place.
      PlacementScope.place(placementScope, this.trailingIcon, this.trailingX, centerY + paddingTop);
      PlacementScope.place(placementScope, this.supportingText, this.supportingX, this.supportingY + paddingTop);
      return Unit.INSTANCE;
   }
}
