/*
 * Builds a table once, when the class loads, sized to the number of LayoutType values. It fills
 * nine fixed positions with the case numbers 1 to 9, and every other position stays 0. Each write
 * sits in its own try block, so a NoSuchFieldError leaves only that entry unset.
 */
package unnamed;

public abstract class LayoutTypeSwitchMap {
	public static final int[] $SwitchMap$unnamed$LayoutType;

	static {
		// Index 39 is written below, so LayoutType must have at least 40 values for this
		// initializer to complete.
		int[] ordinals = new int[LayoutType.values().length];
		try {
			LayoutTypeCompanion companion = LayoutType.COMPANION;
			ordinals[15] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			LayoutTypeCompanion companion = LayoutType.COMPANION;
			ordinals[17] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			LayoutTypeCompanion companion = LayoutType.COMPANION;
			ordinals[18] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			LayoutTypeCompanion companion = LayoutType.COMPANION;
			ordinals[13] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			LayoutTypeCompanion companion = LayoutType.COMPANION;
			ordinals[14] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			LayoutTypeCompanion companion = LayoutType.COMPANION;
			ordinals[20] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			LayoutTypeCompanion companion = LayoutType.COMPANION;
			ordinals[39] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			LayoutTypeCompanion companion = LayoutType.COMPANION;
			ordinals[38] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			LayoutTypeCompanion companion = LayoutType.COMPANION;
			ordinals[21] = 9;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$LayoutType = ordinals;
	}
}
