/*
 * Value object pairing a URL with extra HTTP headers as one load request, compared and hashed by
 * both fields.
 */
package unnamed;

import java.util.Map;

public final class HeaderedUrl extends LoadRequest {
    public final Map headers;
    public final String url;

    public HeaderedUrl(String str, Map map) {
        Intrinsics.checkNotNullParameter("url", str);
        Intrinsics.checkNotNullParameter("additionalHttpHeaders", map);
        this.url = str;
        this.headers = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderedUrl)) {
            return false;
        }
        HeaderedUrl headeredUrl = (HeaderedUrl) obj;
        if (!Intrinsics.areEqual(this.url, headeredUrl.url) || !Intrinsics.areEqual(this.headers, headeredUrl.headers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is url.hashCode() * 31 + headers.hashCode(), over the same two fields that
        // equals compares, so equal requests hash alike.
        return this.headers.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return "Url(url=" + this.url + ", additionalHttpHeaders=" + this.headers + ")";
    }
}
