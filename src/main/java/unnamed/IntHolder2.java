/*
 * Holds one mutable, nullable Integer that callers read and overwrite directly.
 */
package unnamed;

public final class IntHolder2 {
    public Integer value;
}
