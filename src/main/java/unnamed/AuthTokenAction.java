/*
 * Value object pairing a token string with two flags; equality, hashing and the text form all
 * cover the same three fields.
 */
package unnamed;

public final class AuthTokenAction {

    public final boolean includeAuthToken;

    public final String token;

    public final boolean removeInterceptorHeader;

    /**
     * The first flag argument sets removeInterceptorHeader and the second sets includeAuthToken,
     * the reverse of the field declaration order.
     */
    public AuthTokenAction(String str, boolean z, boolean z2) {
        this.removeInterceptorHeader = z;
        this.includeAuthToken = z2;
        this.token = str;
        return;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTokenAction)) {
            return false;
        }
        AuthTokenAction other = (AuthTokenAction) obj;
        if (this.removeInterceptorHeader != other.removeInterceptorHeader) {
            return false;
        }
        if (this.includeAuthToken != other.includeAuthToken) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, other.token)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.removeInterceptorHeader;
        boolean z2 = this.includeAuthToken;
        String s = this.token;
        // Combines the fields with multiplier 31; e.g. removeInterceptorHeader true,
        // includeAuthToken false and a null token give (1*31 + 0)*31 + 0 = 961.
        return (((((z ? 1 : 0) * 31) + (z2 ? 1 : 0)) * 31) + (s == null ? 0 : s.hashCode()));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AuthTokenAction(removeInterceptorHeader=");
        sb.append(this.removeInterceptorHeader);
        sb.append(", includeAuthToken=");
        sb.append(this.includeAuthToken);
        sb.append(", token=");
        String s = this.token;
        sb.append(s);
        sb.append(")");
        return sb.toString();
    }
}
