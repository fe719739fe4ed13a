/*
 * Exposes a size as float width and height, plus an expanded flag.
 */
package unnamed;

public interface Dimensions {
    float getHeight();

    float getWidth();

    boolean isExpanded();
}
