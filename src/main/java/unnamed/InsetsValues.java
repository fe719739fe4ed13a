/*
 * Immutable value of four int insets, compared field by field. hashCode folds left, top, right and
 * bottom with the multiplier 31; for example, (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
 * Equal values always hash equally, because equals and hashCode use the same four fields.
 */
package unnamed;

public final class InsetsValues {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom){
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other){
        if(this == other){
            return true;
        }
        return other instanceof InsetsValues
                && this.left == ((InsetsValues) other).left
                && this.top == ((InsetsValues) other).top
                && this.right == ((InsetsValues) other).right
                && this.bottom == ((InsetsValues) other).bottom;
    }

    @Override
    public int hashCode(){
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + bottom;
    }

    @Override
    public String toString(){
        // Builds the text up to "bottom=" and hands bottom and the closing parenthesis to
        // appendLastField.
        return StringConcat.appendLastField(new StringBuilder("InsetsValues(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, ')');
    }
}
