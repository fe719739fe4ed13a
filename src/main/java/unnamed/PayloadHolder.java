/*
 * Holds a payload's bytes together with its source, header and meta.
 */
package unnamed;

import java.util.Arrays;

public final class PayloadHolder {
    public final Object source;
    public final byte[] bytes;
    public final Header header;
    public final Meta meta;

    public PayloadHolder(PayloadSource source, byte[] bytes, Header header, Meta meta) {
        this.source = source;
        // Copies the array, so later writes to the caller's array do not reach this holder; a null
        // array throws NullPointerException.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.header = header;
        this.meta = meta;
    }
}
