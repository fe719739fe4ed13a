/*
 * Enumerates three class resolution modes, each with a fixed integer code that a() returns through
 * the d36 interface.
 */
package unnamed;

public enum ClassResolutionMode implements d36 {
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);

    public final int number;

    ClassResolutionMode(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
