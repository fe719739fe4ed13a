package unnamed;

/**
 * If stored by ordinal, Vertical is 0 and Horizontal 1, so keep the order.
 */
public enum LayoutOrientation {
    Vertical,
    Horizontal;
}
