/*
 * Checks a PKCE code verifier: 43 to 128 characters, drawn only from letters, digits and the marks
 * - . _ ~. Each rule fails through ArgumentChecks.require with its own message. The length checks
 * come first, so an over-long string reports its length rather than its characters.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PkceVerifier {
    public static final Pattern VERIFIER_PATTERN = Pattern.compile("^[0-9a-zA-Z\\-\\.\\_\\~]{43,128}$");

    public static void validateCodeVerifier(String str) {
        ArgumentChecks.require("codeVerifier length is shorter than allowed by the PKCE specification", 43 <= str.length());
        ArgumentChecks.require("codeVerifier length is longer than allowed by the PKCE specification", str.length() <= 128);
        ArgumentChecks.require("codeVerifier string contains illegal characters", VERIFIER_PATTERN.matcher(str).matches());
    }
}
