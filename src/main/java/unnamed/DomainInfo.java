/*
 * Value type holding a favicon URL, a name and a social icon. Equality, hashing and text form all
 * cover the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DomainInfo {
    public final String favIconUrl;
    public final String name;
    public final SocialLinkIcon social;

    /**
     * favIconUrl and social may be null: equals compares them with Intrinsics.areEqual, and
     * hashCode counts a null as 0.
     */
    public DomainInfo(String str, String name, SocialLinkIcon social) {
        this.favIconUrl = str;
        this.name = name;
        this.social = social;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomainInfo)) {
            return false;
        }
        DomainInfo info = (DomainInfo) obj;
        String str = info.favIconUrl;
        if (!Intrinsics.areEqual(this.favIconUrl, str)) {
            return false;
        }
        String str3 = info.name;
        if (!Intrinsics.areEqual(this.name, str3)) {
            return false;
        }
        SocialLinkIcon social = this.social;
        SocialLinkIcon social2 = info.social;
        if (!Intrinsics.areEqual(social, social2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int v0 = this.favIconUrl == null ? 0 : this.favIconUrl.hashCode();
        // The favicon hash times 31 is combined with name through AtomicHelper.combine using 31.
        // The social hash, or 0 if social is null, is then added.
        int v2 = AtomicHelper.combine(this.name, v0 * 31, 31);
        SocialLinkIcon social = this.social;
        return v2 + (social != null ? social.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb1 = new StringBuilder("Domain(favIconUrl=");
        sb1.append(this.favIconUrl);
        sb1.append(", name=");
        sb1.append(this.name);
        sb1.append(", social=");
        sb1.append(this.social);
        sb1.append(')');
        return sb1.toString();
    }
}
