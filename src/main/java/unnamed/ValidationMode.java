/*
 * Validation levels, each paired with a lowercase string value.
 */
package unnamed;

public enum ValidationMode {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String value;

    ValidationMode(String str) {
        this.value = str;
    }
}
