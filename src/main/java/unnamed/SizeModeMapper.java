/*
 * Maps a dimension to a size mode: ExpandDimension gives EXPAND, and every other dimension gives
 * WRAP.
 */
package unnamed;

public final class SizeModeMapper {

    public final hv6 toSizeMode(bk3 dimension) {
        jw.r("dimension", dimension);
        if (dimension instanceof ExpandDimension) {
            return hv6.EXPAND;
        }
        return hv6.WRAP;
    }

    public static final SizeModeMapper INSTANCE = new SizeModeMapper();
}
