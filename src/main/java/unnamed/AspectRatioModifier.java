/*
 * Sizes a single child so that its width and height keep a fixed ratio. measure tries up to eight
 * candidate sizes: each one fixes a side from a max or min constraint and computes the other side
 * from aspectRatio. The first nonzero candidate becomes fixed constraints for the child; when none
 * is found, the incoming constraints are passed through unchanged. The intrinsic methods apply the
 * same ratio to any bounded dimension and ask lookup when that dimension is Integer.MAX_VALUE. A
 * packed size of 0 means "no candidate" in every helper.
 */
package unnamed;

public final class AspectRatioModifier extends BaseCallback implements MeasuringNode {
    /**
     * Width divided by height: width = height * aspectRatio and height = width / aspectRatio, so a
     * ratio of 2.0 turns a height of 100 into a width of 200.
     */
    public float aspectRatio;
    /**
     * When true, measure tries height-derived candidates before width-derived ones at each stage
     * of its search.
     */
    public boolean matchHeightConstraintsFirst;

    public AspectRatioModifier(float aspectRatio, boolean matchHeightConstraintsFirst) {
        this.aspectRatio = aspectRatio;
        this.matchHeightConstraintsFirst = matchHeightConstraintsFirst;
    }

    /**
     * Fixes height at the max height and derives width from it; for example maxHeight 100 at ratio
     * 1.5 gives width 150 and size (150, 100).
     */
    public final long tryMaxHeightToWidth(boolean enforceConstraints, long constraints) {
        long size;
        int maxHeight = ConstraintValues.getMaxHeight(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            int width = MathUtils3.roundToInt(((float) maxHeight) * this.aspectRatio);
            // A non-positive width is rejected rather than packed; for example maxHeight 1 at
            // ratio 0.4 rounds to width 0.
            if (width <= 0) {
                return 0;
            }
            size = IntSizePacking.pack(width, maxHeight);
            // With enforceConstraints false, a size outside the min or max of the derived side is
            // still returned; measure relies on this in its relaxed second pass.
            if (enforceConstraints && !ConstraintChecks.isSatisfiedBy(constraints, size)) {
                return 0;
            }
        } else {
            // An unbounded max height cannot yield a finite width, so no candidate is reported.
            size = 0;
        }
        return size;
    }

    /**
     * Mirror of tryMaxHeightToWidth that divides instead; for example maxWidth 300 at ratio 1.5
     * gives height 200 and size (300, 200).
     */
    public final long tryMaxWidthToHeight(boolean enforceConstraints, long constraints) {
        long size;
        int maxWidth = ConstraintValues.getMaxWidth(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            int height = MathUtils3.roundToInt(((float) maxWidth) / this.aspectRatio);
            if (height <= 0) {
                return 0;
            }
            size = IntSizePacking.pack(maxWidth, height);
            if (enforceConstraints && !ConstraintChecks.isSatisfiedBy(constraints, size)) {
                return 0;
            }
        } else {
            size = 0;
        }
        return size;
    }

    /**
     * Has no unbounded check: a min height of 0 gives width 0 and so returns 0, which lets the
     * search move on.
     */
    public final long tryMinHeightToWidth(boolean enforceConstraints, long constraints) {
        int minHeight = ConstraintValues.getMinHeight(constraints);
        int width = MathUtils3.roundToInt(((float) minHeight) * this.aspectRatio);
        if (width <= 0) {
            return 0;
        }
        long size = IntSizePacking.pack(width, minHeight);
        if (enforceConstraints && !ConstraintChecks.isSatisfiedBy(constraints, size)) {
            return 0;
        }
        return size;
    }

    /**
     * Same as tryMinHeightToWidth with the axes swapped; a min width of 0 yields height 0 and
     * returns 0.
     */
    public final long tryMinWidthToHeight(boolean enforceConstraints, long constraints) {
        int minWidth = ConstraintValues.getMinWidth(constraints);
        int height = MathUtils3.roundToInt(((float) minWidth) / this.aspectRatio);
        if (height <= 0) {
            return 0;
        }
        long size = IntSizePacking.pack(minWidth, height);
        if (enforceConstraints && !ConstraintChecks.isSatisfiedBy(constraints, size)) {
            return 0;
        }
        return size;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope measureScope, EntryLookup entryLookup, long constraints) {
        NullChecks.checkParameterNotNull("$this$measure", measureScope);
        long size = 0;
        // Within each pass, max-based candidates come before min-based ones, so the largest size
        // that fits is preferred over the smallest.
        if (!this.matchHeightConstraintsFirst) {
            // Width-derived sizes first, strict constraints before relaxed ones
            long candidate = tryMaxWidthToHeight(true, constraints);
            if (IntSizes.isEqual(candidate, 0L)) {
                candidate = tryMaxHeightToWidth(true, constraints);
                if (IntSizes.isEqual(candidate, 0L)) {
                    candidate = tryMinWidthToHeight(true, constraints);
                    if (IntSizes.isEqual(candidate, 0L)) {
                        candidate = tryMinHeightToWidth(true, constraints);
                        if (IntSizes.isEqual(candidate, 0L)) {
                            candidate = tryMaxWidthToHeight(false, constraints);
                            if (IntSizes.isEqual(candidate, 0L)) {
                                candidate = tryMaxHeightToWidth(false, constraints);
                                if (IntSizes.isEqual(candidate, 0L)) {
                                    candidate = tryMinWidthToHeight(false, constraints);
                                    if (IntSizes.isEqual(candidate, 0L)) {
                                        candidate = tryMinHeightToWidth(false, constraints);
                                        if (IntSizes.isEqual(candidate, 0L)) {
                                            candidate = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            size = candidate;
        } else {
            // Height-derived sizes first, strict constraints before relaxed ones
            long candidate = tryMaxHeightToWidth(true, constraints);
            if (IntSizes.isEqual(candidate, 0L)) {
                candidate = tryMaxWidthToHeight(true, constraints);
                if (IntSizes.isEqual(candidate, 0L)) {
                    candidate = tryMinHeightToWidth(true, constraints);
                    if (IntSizes.isEqual(candidate, 0L)) {
                        candidate = tryMinWidthToHeight(true, constraints);
                        if (IntSizes.isEqual(candidate, 0L)) {
                            candidate = tryMaxHeightToWidth(false, constraints);
                            if (IntSizes.isEqual(candidate, 0L)) {
                                candidate = tryMaxWidthToHeight(false, constraints);
                                if (IntSizes.isEqual(candidate, 0L)) {
                                    candidate = tryMinHeightToWidth(false, constraints);
                                    if (IntSizes.isEqual(candidate, 0L)) {
                                        candidate = tryMinWidthToHeight(false, constraints);
                                        if (IntSizes.isEqual(candidate, 0L)) {
                                            candidate = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            size = candidate;
        }
        // The width is read from the upper 32 bits of the packed size. A found candidate pins the
        // child to exactly that size, while 0 leaves the child free under the original
        // constraints.
        LayoutItem placeable = entryLookup.getItem(!IntSizes.isEqual(size, 0L) ? FixedConstraints.of((int) (size >> 32), IntSizes.getHeight(size)) : constraints);
        int width = placeable.width;
        int height = placeable.height;
        // The reported layout size comes from the measured child, not from the candidate.
        PlaceBlock placeblock = new PlaceBlock(placeable, 0);
        return measureScope.layout(width, height, EmptyMap.EMPTY, placeblock);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Lookup lookup, int height) {
        NullChecks.checkParameterNotNull("<this>", intrinsicScope);
        // A bounded height gives a width by the ratio without consulting the child; only an
        // unbounded height falls back to the child's own intrinsic width.
        return height != Integer.MAX_VALUE ? MathUtils3.roundToInt(((float) height) * this.aspectRatio) : lookup.minIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Lookup lookup, int width) {
        NullChecks.checkParameterNotNull("<this>", intrinsicScope);
        // Same scheme as minIntrinsicWidth, dividing a bounded width by the ratio.
        return width != Integer.MAX_VALUE ? MathUtils3.roundToInt(((float) width) / this.aspectRatio) : lookup.minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Lookup lookup, int width) {
        NullChecks.checkParameterNotNull("<this>", intrinsicScope);
        // Same result as minIntrinsicHeight for a bounded width; only the unbounded fallback
        // differs.
        return width != Integer.MAX_VALUE ? MathUtils3.roundToInt(((float) width) / this.aspectRatio) : lookup.maxIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Lookup lookup, int height) {
        NullChecks.checkParameterNotNull("<this>", intrinsicScope);
        // Same result as minIntrinsicWidth for a bounded height; only the unbounded fallback
        // differs.
        return height != Integer.MAX_VALUE ? MathUtils3.roundToInt(((float) height) * this.aspectRatio) : lookup.maxIntrinsicWidth(height);
    }
}
