/*
 * Value holder with final fields for a task holder, slot index and payload; the constructor
 * accepts only BaseTaskApiCall holders.
 */
package unnamed;

public final class SlotEntry {
    public final TaskHolder holder;
    public final int slotIndex;
    public final Payload payload;

    public SlotEntry(BaseTaskApiCall baseTaskApiCall, int i, Payload payload) {
        this.holder = baseTaskApiCall;
        this.slotIndex = i;
        this.payload = payload;
    }
}
