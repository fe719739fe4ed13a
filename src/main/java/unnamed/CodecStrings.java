/*
 * Builds codec strings for AVC and HEVC streams from their profile, level and constraint fields,
 * formatting the numeric parts in hexadecimal.
 */
package unnamed;

public abstract class CodecStrings {

    public static final byte[] ANNEX_B_START_CODE = {
        0,
        0,
        0,
        1
    };
    public static final String[] PROFILE_SPACE_PREFIXES = {
        "",
        "A",
        "B",
        "C"
    };

    /**
     * Each value is written as two upper-case hex digits; for example (100, 0, 40) gives
     * "avc1.640028".
     */
    public static String avcCodecString(int profileIdc, int constraintFlags, int levelIdc) {
        return String.format(
            "avc1.%02X%02X%02X",
            new Object[] {
                Integer.valueOf(profileIdc),
                Integer.valueOf(constraintFlags),
                Integer.valueOf(levelIdc)
            });
    }

    /**
     * profileSpace must be 0 to 3, or the prefix lookup throws. Example: (0, 1, 6, 93, false,
     * {0x90,0,0,0,0,0}) gives "hvc1.1.6.L93.90", because the five trailing zero bytes are dropped.
     */
    public static String hevcCodecString(
        int profileSpace, int profileIdc, int compatibilityFlags, int levelIdc, boolean highTier, int[] constraintBytes) {
        Object[] args = new Object[5];
        args[0] = PROFILE_SPACE_PREFIXES[profileSpace];
        args[1] = Integer.valueOf(profileIdc);
        args[2] = Integer.valueOf(compatibilityFlags);
        args[3] = Character.valueOf(highTier ? 'H' : 'L');
        args[4] = Integer.valueOf(levelIdc);
        String format = ArrayUtil.format("hvc1.%s%d.%X.%c%d", args);
        StringBuilder stringBuilder = new StringBuilder(format);
        int length = constraintBytes.length;
        // Trailing zero constraint bytes are omitted.
        while (length > 0 && constraintBytes[length - 1] == 0) {
            length--;
        }
        for (int index = 0; index < length; index++) {
            stringBuilder.append(String.format(".%02X", new Object[] { Integer.valueOf(constraintBytes[index]) }));
        }
        return stringBuilder.toString();
    }
}
