/*
 * Immutable protocol version value with a name and major and minor numbers, compared field by
 * field and rendered as protocol/major.minor, for example HTTP/1.1 for the shared HTTP_1_1
 * constant.
 */
package unnamed;

public final class HttpVersion {
    public static final HttpVersion HTTP_1_1 = new HttpVersion("HTTP", 1, 1);
    public final String protocol;
    public final int major;
    public final int minor;

    public HttpVersion(String protocol, int major, int minor) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpVersion)) {
            return false;
        }
        HttpVersion httpVersion = (HttpVersion) obj;
        if (!Preconditions.areEqual(this.protocol, httpVersion.protocol) || this.major != httpVersion.major || this.minor != httpVersion.minor) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all three fields that equals compares, so equal versions hash alike; a null
        // protocol makes this throw NullPointerException.
        int result = this.protocol.hashCode() * 31;
        int mixed = HashUtils.mix(this.major, result, 31);
        return Integer.hashCode(this.minor) + mixed;
    }

    @Override
    public String toString() {
        return this.protocol + "/" + this.major + "." + this.minor;
    }
}
