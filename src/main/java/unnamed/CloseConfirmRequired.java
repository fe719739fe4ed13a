/*
 * Immutable value holding one flag, errors, with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class CloseConfirmRequired {
    public final boolean errors;

    public CloseConfirmRequired(boolean z) {
        this.errors = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CloseConfirmRequired) {
                return this.errors == ((CloseConfirmRequired) obj).errors;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, which matches equals comparing only errors.
        boolean z = this.errors;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "CloseConfirmRequired(errors=" + this.errors + ')';
    }
}
