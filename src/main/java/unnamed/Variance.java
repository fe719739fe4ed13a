/*
 * Variance kinds, each with a fixed number from getNumber: IN 0, OUT 1, INV 2, STAR 3.
 */
package unnamed;

public enum Variance implements NumberedEnum {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final int value;

    Variance(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
