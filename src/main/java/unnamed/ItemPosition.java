/*
 * Value pairing an int index with an optional key, compared and hashed on both.
 */
package unnamed;

public final class ItemPosition {
    public final int index;
    public final Object key;

    public ItemPosition(int index, Object key) {
        this.index = index;
        this.key = key;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPosition)) {
            return false;
        }
        ItemPosition that = (ItemPosition) other;
        // The index is compared first, so differing indexes skip the key comparison.
        if (this.index != that.index) {
            return false;
        }
        return Preconditions.areEqual(this.key, that.key);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.index);
        // A null key hashes as 0, so ItemPosition(3, null) hashes to 93.
        return 31 * result + (this.key == null ? 0 : this.key.hashCode());
    }

    @Override
    public final String toString() {
        return "ItemPosition(index=" + this.index + ", key=" + this.key + ')';
    }
}
