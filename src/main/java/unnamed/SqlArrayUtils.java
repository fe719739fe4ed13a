/*
 * Static helpers for building SQL parameter lists and searching sorted int arrays, plus shared
 * empty arrays that callers can reuse instead of allocating.
 */
package unnamed;

public abstract class SqlArrayUtils {

    public static final int[] EMPTY_INTS = new int[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Writes count question marks separated by commas, so 3 yields ?,?,? and a count of 0 or less
     * appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        for (int index = 0; index < count; index++) {
            sb.append("?");
            if (index < count - 1) {
                sb.append(",");
            }
        }
    }

    // Returns the index of value in the first size entries, or the complement of its insertion point.
    public static final int binarySearch(int size, int value, int[] array) {
        Checks.notNull("<this>", array);
        // Only indices 0 to size - 1 are searched, and they must be sorted ascending; size 0
        // returns ~0, which is -1.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // Searching for 4 in [1, 3, 5] moves low to 2, so the result is ~2 = -3.
        return ~low;
    }
}
