/*
 * Groups fixed layout constants. The float scales all derive from BaseDimens.SIZE, so SCALE,
 * TEXT_SCALE and ICON_SCALE change together with it.
 */
package unnamed;

public abstract class DefaultDimens {
    public static final float BASE_SIZE = BaseDimens.SIZE;
    public static final int MIN_ROWS = 5;
    public static final int MAX_ROWS = 14;
    public static final float SCALE = BASE_SIZE;
    public static final int TEXT_SIZE = 14;
    public static final float TEXT_SCALE = SCALE;
    public static final float LINE_SPACING = BaseDimens.LINE_SPACING;
    public static final int PADDING = 10;
    public static final float ICON_SCALE = TEXT_SCALE;
}
