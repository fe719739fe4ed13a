/*
 * Pairs a name with a byte array, keeping the array reference as given without copying.
 */
package unnamed;

public final class NamedBytes {

    public final String name;

    public final byte[] bytes;

    public NamedBytes(String str, byte[] bArr) {
        this.name = str;
        this.bytes = bArr;
    }
}
