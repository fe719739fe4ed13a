/*
 * Contract for a scrollable: scroll-state, layout and velocity queries plus continuation-based
 * fling and scrollTo.
 */
package unnamed;

public interface ScrollController {
    boolean isScrolling();

    LayoutInfo getLayoutInfo();

    Object fling(float f, Continuation continuation);

    Object scrollTo(int i, Continuation continuation);

    float getVelocity();
}
