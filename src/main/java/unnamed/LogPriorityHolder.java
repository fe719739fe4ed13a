/*
 * Holds a mutable priority that starts at 1; setPriority stores i and ignores its other arguments.
 */
package unnamed;

public final class LogPriorityHolder {

    public int priority = 1;

    public final void setPriority(int i, String str, String str2, boolean z) {
        this.priority = i;
    }
}
