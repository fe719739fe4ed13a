/*
 * Maps any int into the range 0 to 65535 by taking it modulo 65536.
 */
package unnamed;

public abstract class UnsignedShorts {
    public static int toUnsignedShort(int i) {
        // Java's % keeps the sign of the dividend, so a negative remainder is shifted up: -1 gives
        // 65535, and 70000 gives 4464.
        int remainder = i % 65536;
        return remainder < 0 ? remainder + 65536 : remainder;
    }
}
