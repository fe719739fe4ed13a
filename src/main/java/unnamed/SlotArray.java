/*
 * Ten int slots plus a bitmask of which slots have been written; put sets a slot and its bit, and
 * copyFrom merges only the other array's written slots.
 */
package unnamed;

public final class SlotArray {
    public final int[] values = new int[10];
    public int mask;

    public final int getValueOrDefault() {
        // Bit 128 marks slot 7; until slot 7 is put, this returns 65535.
        return (this.mask & 128) != 0 ? this.values[7] : 65535;
    }

    public final void copyFrom(SlotArray slotArray) {
        Intrinsics.checkNotNullParameter("other", slotArray);
        for (int i = 0; i < 10; i++) {
            if (((1 << i) & slotArray.mask) != 0) {
                put(i, slotArray.values[i]);
            }
        }
    }

    public final void put(int index, int value) {
        // An index below 0 or at 10 or above is ignored silently.
        if (index >= 0) {
            int[] iArr = this.values;
            if (index < iArr.length) {
                this.mask = (1 << index) | this.mask;
                iArr[index] = value;
            }
        }
    }
}
