/*
 * Builds the byte table for the 64-character alphabet of letters, digits, '+' and '/' once, when
 * the class is loaded.
 */
package unnamed;

public abstract class EncodingTables {

    public static final byte[] standardTable;

    static {
        ByteEncoding byteEncoding = ByteEncoding.INSTANCE;

        standardTable = StringAdapter.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        StringAdapter.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
