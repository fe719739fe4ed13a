/*
 * Version made of int parts, copied on construction; currentVersion is 1, 0, 7.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataVersion extends ak0 {
    public static final MetadataVersion currentVersion = new MetadataVersion(1, 0, 7);

    static {
        new MetadataVersion();
    }

    public MetadataVersion(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
    }
}
