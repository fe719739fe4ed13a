/*
 * Shared instance a is the single mo8 entry point. The static block declares three named fields,
 * logEventKey, eventCount and inferenceDurationStats, with tags 1, 2 and 3.
 */
package unnamed;

public final class izd implements mo8 {
    public static final izd a = new izd();

    static {
        s0d logEventKeyField = fe4.a("logEventKey");
        // Each xh7(13) gets its tag in g before r8d.c links it to the previous field and the next
        // name, so the tags follow the order of the names.
        xh7 logEventKeyTag = new xh7(13);
        logEventKeyTag.g = 1;
        s0d eventCountField = r8d.c(logEventKeyTag, logEventKeyField, "eventCount");
        xh7 eventCountTag = new xh7(13);
        eventCountTag.g = 2;
        s0d durationStatsField = r8d.c(eventCountTag, eventCountField, "inferenceDurationStats");
        xh7 durationStatsTag = new xh7(13);
        durationStatsTag.g = 3;
        r8d.g(durationStatsTag, durationStatsField);
    }

    @Override
    public final void a(Object value, Object context) {
        sg6.q(value);
        no8 encoderContext = (no8) context;
        throw null;
    }
}
