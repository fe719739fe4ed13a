/*
 * Comparable version number of the form 1.major.minor, with each component limited to 0..255 and
 * packed into one int that drives ordering, equality and hashing.
 */
package unnamed;

public final class Version2 implements Comparable {
    public final int major;
    public final int minor;
    public final int packedCode;

    public Version2(int major, int minor) {
        this.major = major;
        this.minor = minor;
        int MAX = 255;
        // Throws IllegalArgumentException unless EmptyIntRange(0, 255) contains the fixed leading
        // 1, major and minor.
        if (!(((new EmptyIntRange(0, MAX).contains(1)) && (new EmptyIntRange(0, MAX).contains(major)) && (new EmptyIntRange(0, MAX).contains(minor))))) {
            throw new IllegalArgumentException("Version components are out of range: 1." + major + '.' + minor);
        }
        // 65536 stands for the leading 1, major is shifted 8 bits and minor is added.
        // DEFAULT_VERSION 9.10 gives 65536+2304+10 = 67850.
        this.packedCode = 65536 + (major << 8) + minor;

    }

    @Override
    public String toString() {
        return "1." + major + '.' + minor;
    }

    @Override
    public final int compareTo(Object o) {
        Version2 that = (Version2) o;
        Preconditions.checkNotNullParameter("other", that);
        // Plain subtraction cannot overflow here, because packed codes lie between 65536 and
        // 131071.
        return this.packedCode - that.packedCode;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        final Version2 that = obj instanceof Version2 ? (Version2) obj : null;
        if (that == null)
            return false;
        return this.packedCode == that.packedCode;
    }

    @Override
    public final int hashCode() {
        return this.packedCode;
    }

    public static final Version2 DEFAULT_VERSION = new Version2(9, 10);
}
