/*
 * Value object pairing an image URI with an optional width and height. equals, hashCode and
 * toString are all derived from these three nullable fields, and they are compared null-safely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServerImageEntry {
    public final Integer height;
    public final String uri;
    public final Integer width;

    public ServerImageEntry(String str, Integer num, Integer num2) {
        this.uri = str;
        this.width = num;
        this.height = num2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerImageEntry)) {
            return false;
        }
        ServerImageEntry serverImageEntry = (ServerImageEntry) obj;
        return Intrinsics.areEqual(this.uri, serverImageEntry.uri)
                && Intrinsics.areEqual(this.width, serverImageEntry.width)
                && Intrinsics.areEqual(this.height, serverImageEntry.height);
    }

    @Override
    public int hashCode() {
        String str = this.uri;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.width;
        int hashCode2 = num == null ? 0 : num.hashCode();
        Integer num2 = this.height;
        if (num2 != null) {
            i = num2.hashCode();
        }
        // Computes (h(uri) * 31 + h(width)) * 31 + h(height), using 0 for null. Example: uri null,
        // width 2 and height 3 give (0 + 2) * 31 + 3 = 65.
        return ((hashCode + hashCode2) * 31) + i;
    }

    @Override
    public String toString() {
        String str = this.uri;
        Integer num = this.width;
        return "ServerImageEntry(uri=" + str + ", width=" + num + ", height=" + this.height + ")";
    }
}
