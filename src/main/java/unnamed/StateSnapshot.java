/*
 * A mutable copy of a node's timing values and flags. The no-argument constructor sets lastSeen to
 * Long.MIN_VALUE and leaves every other field at zero or false.
 */
package unnamed;

public final class StateSnapshot {
    public long lastSeen;
    public long startTime;
    public boolean isSelected;

    public boolean isExpanded;

    public boolean isPinned;

    public StateSnapshot() {
        this.lastSeen = 0x8000000000000000L;
    }

    public StateSnapshot(NodeState nodeState) {
        this.startTime = nodeState.startTime;
        this.lastSeen = nodeState.lastSeen;
        this.isSelected = nodeState.isSelected;
        this.isExpanded = nodeState.isExpanded;
        this.isPinned = nodeState.isPinned;
    }
}
