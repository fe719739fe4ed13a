/*
 * Declares one method, e, taking bytes, a value and a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public interface jt8 {
  void e(byte[] data, Object value, MessageDigest messageDigest);
}
