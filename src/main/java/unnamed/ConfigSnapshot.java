/*
 * Freezes the four settings of a ConfigBuilder into final fields, so later builder changes don't
 * reach the snapshot; a builder value of the wrong type throws ClassCastException.
 */
package unnamed;

public final class ConfigSnapshot {
    public final Integer retryCount;
    public final Long lastSeenMillis;
    public final SortOrder sortOrder;
    public final Boolean isEnabled;

    public ConfigSnapshot(ConfigBuilder builder) {
        this.retryCount = (Integer) builder.retryCount;
        this.lastSeenMillis = (Long) builder.lastSeenMillis;
        this.sortOrder = (SortOrder) builder.sortOrder;
        this.isEnabled = (Boolean) builder.isEnabled;
    }
}
