/*
 * Holds a complex number as two public, mutable doubles. Equality, hashing and the text form are
 * all built from both parts, so two instances with the same real and imaginary values are
 * interchangeable as map keys while neither is changed.
 */
package unnamed;

public final class ComplexDouble {
    public double _imaginary;
    public double _real;

    public ComplexDouble(double real, double imaginary) {
        this._real = real;
        this._imaginary = imaginary;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ComplexDouble)) {
                return false;
            } else {
                ComplexDouble other2 = (ComplexDouble) other;
                // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from
                // -0.0. This matches Double.hashCode, so equal objects always hash alike.
                if (Double.compare(this._real, other2._real) != 0) {
                    return false;
                } else {
                    if (Double.compare(this._imaginary, other2._imaginary) != 0) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With real-part hash r and imaginary-part hash m the result is 31 * r + m, so swapping
        // the two parts usually changes the hash.
        return (31 * Double.hashCode(this._real)) + Double.hashCode(this._imaginary);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ComplexDouble(_real=");
        sb.append(this._real);
        sb.append(", _imaginary=");
        sb.append(this._imaginary);
        sb.append(')');
        return sb.toString();
    }
}
