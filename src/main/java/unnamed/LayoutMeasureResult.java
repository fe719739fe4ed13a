/*
 * Holds a measured size, alignment lines and a placement block, and runs that block when f is
 * called. During placement the shared z49 state is switched to this result's zOrder and to the
 * scope's layout direction.
 */
package unnamed;

import java.util.Map;

public final class LayoutMeasureResult implements bs7 {
    public final int zOrder;
    public final ds7 measureScope;
    public final uu4 placementBlock;
    public final int height;
    public final int width;
    public final Map alignmentLines;

    public LayoutMeasureResult(int i, int i2, Map map, ds7 measureScope, uu4 placementBlock) {
        this.zOrder = i;
        this.measureScope = measureScope;
        this.placementBlock = placementBlock;
        // height comes from the same first constructor argument as zOrder, so the two fields
        // always hold the same number.
        this.height = i;
        this.width = i2;
        this.alignmentLines = map;
    }

    @Override
    public final Map e() {
        return this.alignmentLines;
    }

    @Override
    public final int a() {
        return this.width;
    }

    @Override
    public final int b() {
        return this.height;
    }

    @Override
    public final void f() {
        y49 scope = z49.a;
        n46 measureScope = this.measureScope;
        au6 layoutDirection = measureScope.getLayoutDirection();
        ij7 placeable = null;
        if (measureScope instanceof ij7) {
            placeable = (ij7) measureScope;
        }
        // Save the current placement values and restore them after placing
        int i = z49.c;
        au6 layoutDirection2 = z49.b;
        int zOrder = this.zOrder;
        z49.c = zOrder;
        z49.b = layoutDirection;
        // y49.j is evaluated on placeable before the block runs. Its result is written to
        // placeable.u0 afterwards, but only when the scope is an ij7.
        boolean result = y49.j(placeable);
        this.placementBlock.invoke(scope);
        if (placeable != null) {
            placeable.u0 = result;
        }
        z49.c = i;
        z49.b = layoutDirection2;
    }
}
