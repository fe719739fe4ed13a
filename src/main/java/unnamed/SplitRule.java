/*
 * Base rule that by default refuses every split and reports itself as not expandable.
 */
package unnamed;

public abstract class SplitRule {
    public boolean allowsSplit(int[] values) {
        return false;
    }

    public boolean isExpandable() {
        return false;
    }
}
