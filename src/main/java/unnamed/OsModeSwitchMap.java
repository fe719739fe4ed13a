/*
 * Lookup table from SizingMode ordinals to case numbers 1 to 4, filled once when the class loads.
 */
package unnamed;

public abstract class OsModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SizingMode;

    // Maps enum ordinals to switch case labels
    static {
        // There is one slot per SizingMode constant. Slots 2, 1, 0 and 3 receive 1, 2, 3 and 4 in
        // that order, and a slot left unset stays 0.
        int[] map = new int[SizingMode.values().length];
        // Each assignment has its own try, so a NoSuchFieldError skips only that slot and the
        // others are still filled.
        try {
            SizingMode mode = SizingMode.FLEXIBLE;
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SizingMode mode = SizingMode.FLEXIBLE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SizingMode mode = SizingMode.FLEXIBLE;
            map[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SizingMode mode = SizingMode.FLEXIBLE;
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SizingMode = map;
    }
}
