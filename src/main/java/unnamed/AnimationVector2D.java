/*
 * Holds a mutable pair of floats that Item-based code reads and writes by index: 0 is x and 1 is
 * y. Generic callers can query its size, read and write a component, make a zeroed copy or reset
 * it in place without touching the fields directly.
 */
package unnamed;

public final class AnimationVector2D extends Item {


    public float x;


    public float y;

    public AnimationVector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Index 0 returns x and index 1 returns y. Any other index, negative ones included, returns 0
     * and does not throw.
     */
    public final float get(int index) {
        if (index == 0) {
            return this.x;
        }
        if (index != 1) {
            return 0.0f;
        }
        return this.y;
    }

    public final int getSize() {
        return 2;
    }

    public final Item newZero() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    public final void reset() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    /**
     * Indices other than 0 and 1 are ignored and change nothing.
     */
    public final void set(int index, float value) {
        if (index == 0) {
            this.x = value;
        } else if (index == 1) {
            this.y = value;
        }
    }

    /**
     * Two vectors are equal only when both coordinates compare equal with float ==. The result
     * flag starts at 1, drops to 0 on an x mismatch, and is forced to 0 on a y mismatch.
     */
    public final boolean equals(Object other) {
        if (other instanceof AnimationVector2D) {
            AnimationVector2D animationVector2D = (AnimationVector2D) other;
            boolean X = animationVector2D.x == this.x;
            boolean Y = animationVector2D.y == this.y;
            int result = 1;
            if ((X ? 1 : 0) != 0) {
                result = 1;
            } else {
                result = 0;
            }
            if ((Y ? 1 : 0) != 0) {
                return result != 0;
            }
            result = 0;
            return result != 0;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Multiplies x's hash by 31 and adds y's hash, so swapping x and y normally changes the
        // hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "AnimationVector2D: v1 = " + this.x + ", v2 = " + this.y;
    }
}
