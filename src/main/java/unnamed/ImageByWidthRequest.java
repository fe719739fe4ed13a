/*
 * Value object for an image request by URI with optional width and height. It is compared, hashed
 * and printed by all three fields, any of which may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageByWidthRequest {
    public final Integer height;
    public final String uri;
    public final Integer width;

    public ImageByWidthRequest(String str, Integer num, Integer num2) {
        this.uri = str;
        this.width = num;
        this.height = num2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageByWidthRequest)) {
            return false;
        }
        ImageByWidthRequest imageByWidthRequest = (ImageByWidthRequest) obj;
        if (!Intrinsics.areEqual(this.uri, imageByWidthRequest.uri) || !Intrinsics.areEqual(this.width, imageByWidthRequest.width) || !Intrinsics.areEqual(this.height, imageByWidthRequest.height)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.uri;
        int i = 0;
        // Each null field counts as 0 in the 31-based hash. For example, uri null, width 1 and
        // height null give (0 * 31 + 1) * 31 + 0 = 31.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.width;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        String str = this.uri;
        Integer num = this.width;
        Integer num2 = this.height;
        // The printed label is GetImageByWidth, not the class name.
        return "GetImageByWidth(uri=" + str + ", width=" + num + ", height=" + num2 + ")";
    }
}
