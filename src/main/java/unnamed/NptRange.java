/*
 * Parses an npt time range such as npt=10.5-20 into start and end milliseconds. A start of "now"
 * becomes 0, and a missing end gets the same constant that ZERO uses. An end earlier than the
 * start is rejected as malformed.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NptRange {
    /**
     * Starts at 0 and uses the same end value that parse gives a range with no end.
     */
    public static final NptRange ZERO = new NptRange(0L, -9223372036854775807L);
    public static final Pattern NPT_PATTERN = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    public final long startMillis;
    public final long endMillis;

    public NptRange(long j, long j2) {
        this.startMillis = j;
        this.endMillis = j2;
    }

    public static NptRange parse(String str) {
        try {
            Matcher matcher = NPT_PATTERN.matcher(str);
            boolean matches = matcher.matches();
            Pattern pattern = PatternHolder.PATTERN;
            // matches() needs the whole string to fit the pattern, so any trailing text fails.
            if (!matches) {
                throw ParseErrors.malformed(str, null);
            }
            String group = matcher.group(1);
            if (group == null) {
                throw ParseErrors.malformed(str, null);
            }
            int version = ArrayUtil.version;
            // Seconds are scaled in float arithmetic and then truncated, so "10.5" gives 10500.
            long parseFloat = group.equals("now") ? 0L : (long) (Float.parseFloat(group) * 1000.0F);
            String group2 = matcher.group(2);
            long j2;
            if (group2 != null) {
                boolean valid;
                try {
                    j2 = (long) (Float.parseFloat(group2) * 1000.0F);
                    valid = j2 >= parseFloat;
                } catch (NumberFormatException e) {
                    throw ParseErrors.malformed(group2, e);
                }
                // An end earlier than the start is malformed: npt=5-3 gives 3000, which is less
                // than 5000, so it throws. An end equal to the start passes.
                if (!valid) {
                    throw ParseErrors.malformed(str, null);
                }
            } else {
                j2 = -9223372036854775807L;
            }
            return new NptRange(parseFloat, j2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
