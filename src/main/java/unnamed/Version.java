package unnamed;

import java.util.Arrays;

public final class Version extends VersionBase {

    public final boolean strict;

    public Version(int... versionArray) {
        this(versionArray, false);
    }

    public Version(int[] versionArray, boolean strict) {
        // The array is copied, so later changes to the caller's array do not alter this version.
        super(Arrays.copyOf(versionArray, versionArray.length));
        jw.r("versionArray", versionArray);
        this.strict = strict;
    }

    /**
     * Version 1.0 is never compatible. The major version must match CURRENT's; in strict mode the
     * minor may be at most CURRENT's, otherwise at most one above it: against 1.6, 1.7 passes only
     * when not strict and 1.8 fails.
     */
    public final boolean isCompatible() {
        int minor = this.minor;
        int major = this.major;
        boolean compatible = false;
        if (major == 1 && minor == 0) {
            return false;
        }
        boolean strict = this.strict;
        VersionBase current = CURRENT;
        if (strict) {
            compatible = major == current.major && minor <= current.minor;
        } else if (major == current.major) {
            compatible = minor <= current.minor + 1;
        }
        return compatible;
    }

    public static final Version CURRENT = new Version(1, 6, 0);

    static {
        new Version();
    }

}
