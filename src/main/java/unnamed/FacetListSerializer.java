/*
 * Serializer that converts between a JSON array of objects and a list of Facet values, reusing
 * Facet's own descriptor. Deserialize reads each object's value, count and optional highlighted
 * keys. Serialize writes the same keys back and omits highlighted when it is absent.
 */
package unnamed;

import com.algolia.search.model.search.Facet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FacetListSerializer implements KSerializer {

    public static final FacetListSerializer INSTANCE = new FacetListSerializer();
    public static final SerialDescriptor descriptor = Facet.Companion.serializer().getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        jw.r("decoder", decoder);
        // The decoded element is taken as a me6 array, and each entry is read as an object below.
        me6 array = ff6.i(sf6.a(decoder));
        ArrayList facet = new ArrayList(fr1.D(array, 10));
        Iterator iterator = array.iterator();
        while (iterator.hasNext()) {
            df6 element = (df6) iterator.next();
            df6 highlighted;
            // value and count are looked up through bq7.u, while highlighted uses plain get, so a
            // missing key gives the Facet a null third field.
            facet.add(new Facet(ff6.k((df6) bq7.u("value", ff6.j(element))).b(), ff6.g(ff6.k((df6) bq7.u("count", ff6.j(element)))), (highlighted = (df6) ff6.j(element).get("highlighted")) == null ? null : ff6.k(highlighted).b()));
        }
        return facet;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        List list = (List) value;
        jw.r("encoder", encoder);
        jw.r("value", list);
        ArrayList elementNames = new ArrayList();
        ArrayList elementDescriptors2 = new ArrayList(fr1.D(list, 10));
        for (Object value2 : list) {
            final Facet facet = (Facet) value2;
            final dg6 builder = new dg6();
            jo8.M(builder, "value", facet.a);
            // count goes through L and the string fields through M.
            jo8.L(builder, "count", facet.b);
            final String str = facet.c;
            // Leaving highlighted out when null mirrors deserialize, which turns a missing key
            // back into null.
            if (str != null) {
                jo8.M(builder, "highlighted", str);
            }

            elementNames.add(builder.a());
            elementDescriptors2.add(Boolean.TRUE);
        }

        final me6 array = new me6(elementNames);
        // The whole list is written as one array element through the encoder returned by sf6.b.
        sf6.b(encoder).k(array);
    }
}
