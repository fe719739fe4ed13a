/*
 * Singleton en6 that adds no bytes to the MessageDigest and prints a fixed label.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements en6 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
