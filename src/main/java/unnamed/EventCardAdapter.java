/*
 * Converts EventCard objects to and from JSON with two fields, eventId and card. Writing sends
 * eventId through od.a and card, as a nested object, through EventCardAdapter_CardAdapter. Reading
 * loops, matching field names against FIELD_NAMES, until the reader returns an index that is
 * neither 0 nor 1, then builds the EventCard.
 */
package unnamed;

import java.util.List;

public final class EventCardAdapter implements ld {
    public static final EventCardAdapter INSTANCE = new EventCardAdapter();
    /**
     * The order matters: index 0 from f1 means eventId and index 1 means card.
     */
    public static final List FIELD_NAMES;

    static {
        FIELD_NAMES = rme.t(new String[]{"eventId", "card"});
    }

    @Override
    public final void i(final kh6 jsonWriter, final dx2 customScalarAdapters, final Object o) {
        final EventCard value = (EventCard) o;
        jw.r("writer", jsonWriter);
        jw.r("customScalarAdapters", customScalarAdapters);
        jw.r("value", value);
        jsonWriter.t1("eventId");
        od.a.i(jsonWriter, customScalarAdapters, value.eventId);
        jsonWriter.t1("card");
        final ld cardAdapter = EventCardAdapter_CardAdapter.INSTANCE;
        // If the writer is already an hp7, the card object is opened, written and closed directly
        // in it. Otherwise it goes through a separate hp7, and the result is checked with jw.o
        // before it is given to qhe.r.
        final boolean isMapWriter = jsonWriter instanceof hp7;
        final EventCardAdapter_Card card = value.card;
        if (!isMapWriter) {
            // buffer the nested object in a map writer, then copy it out
            final hp7 mapWriter = new hp7();
            mapWriter.p();
            cardAdapter.i(mapWriter, customScalarAdapters, card);
            mapWriter.n();
            final Object result = mapWriter.d();
            jw.o(result);
            qhe.r(jsonWriter, result);
        }
        else {
            jsonWriter.p();
            cardAdapter.i(jsonWriter, customScalarAdapters, card);
            jsonWriter.n();
        }
    }

    @Override
    public final Object j(final mg6 jsonReader, final dx2 customScalarAdapters) {
        jw.r("reader", jsonReader);
        jw.r("customScalarAdapters", customScalarAdapters);
        String eventId = null;
        EventCardAdapter_Card card = null;
        while (true) {
            final int index = jsonReader.f1(EventCardAdapter.FIELD_NAMES);
            // Any index other than 0 or 1 ends the read. Both locals are passed to jw.o before the
            // EventCard is built, so a missing eventId or card reaches that call as null.
            if (index != 0) {
                if (index != 1) {
                    jw.o(eventId);
                    jw.o(card);
                    return new EventCard(eventId, card);
                }
                // The card is read through a new ko8 that wraps the card adapter with the flag
                // true, and a new ko8 is created each time a card field appears.
                card = (EventCardAdapter_Card) new ko8(EventCardAdapter_CardAdapter.INSTANCE, true).j(jsonReader, customScalarAdapters);
                continue;
            }
            // If a field appears twice, the later value wins, because each match overwrites the
            // local.
            eventId = (String) od.a.j(jsonReader, customScalarAdapters);
        }
    }
}
