/*
 * Reads and writes a two-field JSON object, "collection" and "actor", through the ld adapter
 * contract. Reading loops over field names matched against RESPONSE_NAMES and hands each field to
 * its nested adapter. It builds CollectionActorData when a name outside that list is reached.
 * Writing emits both fields in a fixed order, collection first.
 */
package unnamed;

import java.util.List;

public final class CollectionActorAdapter implements ld {
    public static final CollectionActorAdapter INSTANCE = new CollectionActorAdapter();
    public static final List RESPONSE_NAMES = rme.t(new String[]{"collection", "actor"});

    @Override
    public final Object j(mg6 jsonReader, dx2 customScalarAdapters) {
        jw.r("reader", jsonReader);
        jw.r("customScalarAdapters", customScalarAdapters);
        Collection2 collection = null;
        Actor actor = null;

        while (true) {
            // f1 returns the position of the next name in RESPONSE_NAMES: 0 for "collection" and 1
            // for "actor". Any other value ends the loop.
            int index = jsonReader.f1(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    jw.o(collection);
                    // The result is built from whatever has been read so far, so actor stays null
                    // if its field never appeared. A repeated name overwrites the earlier value.
                    return new CollectionActorData(collection, actor);
                }

                TypenameFieldAdapter3 actorAdapter = TypenameFieldAdapter3.INSTANCE;
                actor = (Actor) od.b(new ko8(actorAdapter, true)).j(jsonReader, customScalarAdapters);
                continue;
            }
            collection = (Collection2) od.d(CollectionAdapter.INSTANCE).j(jsonReader, customScalarAdapters);
        }
    }

    @Override
    public final void i(kh6 jsonWriter, dx2 customScalarAdapters, Object value) {
        CollectionActorData collectionActorData = (CollectionActorData) value;
        jw.r("writer", jsonWriter);
        jw.r("customScalarAdapters", customScalarAdapters);
        jw.r("value", collectionActorData);
        jsonWriter.t1("collection");
        od.d(CollectionAdapter.INSTANCE).i(jsonWriter, customScalarAdapters, collectionActorData.collection);
        jsonWriter.t1("actor");
        TypenameFieldAdapter3 actorAdapter = TypenameFieldAdapter3.INSTANCE;
        od.b(new ko8(actorAdapter, true)).i(jsonWriter, customScalarAdapters, collectionActorData.actor);
    }
}
