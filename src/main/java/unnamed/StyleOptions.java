/*
 * An immutable bundle of display flags and three optional StyleOptions links, built through a
 * constructor whose defaultsMask selects which arguments take defaults. DEFAULT chains to a parent
 * built entirely from defaults.
 */
package unnamed;

public final class StyleOptions {
    public static final StyleOptions DEFAULT;
    public final boolean dense;
    public final boolean disabled;
    public final boolean flag;
    public final boolean outlined;
    public final StyleOptions parent;
    public final boolean showSubtitle;
    public final boolean showTitle;
    public final StyleOptions first;
    public final StyleOptions second;
    public final boolean enabled;

    static {
        // Mask 1023 sets bits 0x1 through 0x200, so every argument is replaced. showTitle,
        // showSubtitle and flag become true, the other booleans false, and parent, first and
        // second null.
        StyleOptions parent = new StyleOptions(false, false, false, false, false, null, false, null, null, false, 1023);
        // Mask 988 (0x3DC) leaves bits 0x1, 0x2 and 0x20 clear. showTitle and showSubtitle
        // therefore stay false and parent is kept, while first and second both become that parent
        // and flag becomes true.
        DEFAULT = new StyleOptions(false, false, false, false, false, parent, false, null, null, false, 988);
    }

    public StyleOptions(boolean showTitle, boolean showSubtitle, boolean dense, boolean outlined, boolean disabled, StyleOptions parent, boolean flag, StyleOptions first, StyleOptions second, boolean enabled, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching argument with its default value
        if((defaultsMask & 1) != 0) {
            showTitle = true;
        }
        if((defaultsMask & 2) != 0) {
            showSubtitle = true;
        }
        if((defaultsMask & 4) != 0) {
            dense = false;
        }
        if((defaultsMask & 8) != 0) {
            outlined = false;
        }
        if((defaultsMask & 0x10) != 0) {
            disabled = false;
        }
        if((defaultsMask & 0x20) != 0) {
            parent = null;
        }
        boolean resolvedFlag = (defaultsMask & 0x40) != 0 ? true : flag;
        // first and second fall back to parent only after parent's own default has been applied,
        // so when bit 0x20 is also set they become null.
        StyleOptions resolvedFirst = (defaultsMask & 0x80) != 0 ? parent : first;
        StyleOptions resolvedSecond = (defaultsMask & 0x100) != 0 ? parent : second;
        boolean resolvedEnabled = (defaultsMask & 0x200) != 0 ? false : enabled;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.dense = dense;
        this.outlined = outlined;
        this.disabled = disabled;
        this.parent = parent;
        this.flag = resolvedFlag;
        this.first = resolvedFirst;
        this.second = resolvedSecond;
        this.enabled = resolvedEnabled;
    }
}
