/*
 * Holds a fixed corner size in dp and converts it through the density object; equality and hashing
 * depend on that one value.
 */
package unnamed;

public final class DpCornerSize implements CornerDimension {
	public final float size;

	public DpCornerSize(float size) {
		this.size = size;
	}

	@Override
	public final float calculateCornerSize(long bounds, cf3 density) {
		// The bounds argument is ignored, so every shape size gets the same corner.
		return density.S(this.size);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof DpCornerSize)) {
			return false;
		} else if(!in3.b(this.size, ((DpCornerSize)other).size)) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.size);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("CornerSize(size = ");
		builder.append(this.size);
		builder.append(".dp)");
		return builder.toString();
	}
}
