/*
 * Enum of two colour spaces: sRGB and Display P3.
 */
package unnamed;

public enum ColourSpace {
    SRGB,
    DISPLAY_P3
}
