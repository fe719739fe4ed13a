/*
 * Holds one shared default spacing, set to 4 at class initialization.
 */
package unnamed;

public abstract class SpacingDefaults {
    public static final float defaultSpacing;
    
    static {
        defaultSpacing = 4;
    }
}
