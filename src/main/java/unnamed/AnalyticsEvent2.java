/*
 * Immutable event record whose constructor validates name, label and payload before assigning any
 * field; category and timestampMillis are stored as given.
 */
package unnamed;

public final class AnalyticsEvent2 {

    public final String name;

    public final String category;

    public final String label;

    public final long timestampMillis;

    public final Object payload;

    public AnalyticsEvent2(String name, String category, String label, long timestampMillis, Object payload) {
        // These checks run before any assignment, so a rejected argument leaves no partly built
        // event; category has no check at all.
        Utils.checkNotEmpty(name);
        Utils.checkNotEmpty(label);
        Utils.checkNotNull(payload);
        this.name = name;
        this.label = label;
        this.category = category;
        this.timestampMillis = timestampMillis;
        this.payload = payload;
    }
}
