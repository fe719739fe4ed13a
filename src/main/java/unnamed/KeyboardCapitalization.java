/*
 * Maps capitalization codes to names: 0 (also the value of none) gives None, 1 Characters, 2 Words
 * and 3 Sentences, and any other int gives Invalid.
 */
package unnamed;

public abstract class KeyboardCapitalization {
    public static final int none = 0;

    public static String toString(int i) {
        if (i == 0) {
            return "None";
        }
        if (i == 1) {
            return "Characters";
        }
        if (i == 2) {
            return "Words";
        }
        if (i == 3) {
            return "Sentences";
        }
        return "Invalid";
    }
}
