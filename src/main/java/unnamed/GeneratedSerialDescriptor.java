/*
 * Serial descriptor built once from a DescriptorBuilder and a list of type parameters. The
 * constructor copies the builder's per-element lists into parallel arrays indexed by element
 * position. It also builds a name set and a name-to-index map, so the lookups below are plain
 * array or map reads. Equality compares the serial name, the type parameter descriptors, the
 * element count and each element descriptor's a() and i(). The hash is computed lazily on first
 * use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class GeneratedSerialDescriptor implements SerialDescriptor, ReadableSet {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementCount;
    public final List annotations;
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map elementIndices;
    public final SerialDescriptor[] typeParameterDescriptors;
    public final Lazy2 hashLazy;

    public GeneratedSerialDescriptor(String serialName, DescriptorKind kind, int elementCount, List typeParameters, DescriptorBuilder builder) {
        Preconditions.checkParameter("serialName", serialName);
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementCount;
        this.annotations = builder.annotations;
        ArrayList names = builder.elementNames;
        Preconditions.checkParameter("<this>", names);
        // Set capacity is derived from the name count, with 12 as the helper's fallback, so the
        // set does not rehash while filling. Duplicate names collapse to one entry.
        HashSet nameSet = new HashSet<>(MapSizing.mapCapacity(CollectionUtils.sizeOrDefault(names, 12)));
        ListUtils.addAllTo(names, nameSet);
        this.elementNameSet = nameSet;
        int index = 0;
        this.elementNames = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = Icon2.toDescriptorArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        ArrayList optionality = builder.elementOptionality;
        // Flags are unboxed by position, so elementOptional[i] lines up with elementNames[i] when
        // the builder lists have equal length.
        boolean[] optional = new boolean[optionality.size()];
        Iterator iterator = optionality.iterator();
        while (iterator.hasNext()) {
            optional[index] = (Boolean) iterator.next();
            index++;
        }
        this.elementOptional = optional;
        IndexedIterable indexedNames = ArrayUtils.withIndex(elementNames);
        ArrayList entries = new ArrayList<>(CollectionUtils.sizeOrDefault(indexedNames, 10));
        for (IndexedItem item : (Iterable<IndexedItem>) indexedNames) {
            Object name = item.value;
            Integer position = item.index;
            // Each name is paired with its position, so names a and b give the map a→0, b→1.
            entries.add(new AccountEntry(name, position));
        }
        this.elementIndices = MapUtils.toMap(entries);
        this.typeParameterDescriptors = Icon2.toDescriptorArray(typeParameters);
        // The hash is computed on the first hashCode call and then reused.
        SwitchingLambda hashComputation = new SwitchingLambda(this, 13);
        this.hashLazy = new Lazy2(hashComputation);
    }

    @Override
    public final String a() {
        return this.serialName;
    }

    @Override
    public final Set b() {
        return this.elementNameSet;
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final int d(String name) {
        Preconditions.checkParameter("name", name);
        Integer position = (Integer) this.elementIndices.get(name);
        // Unknown names yield -3 rather than throwing. With the map above, d("b") gives 1.
        return position != null ? position.intValue() : -3;
    }

    @Override
    public final int e() {
        return this.elementCount;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this != other) {
            if (other instanceof GeneratedSerialDescriptor) {
                // Type parameter arrays are compared element by element with Arrays.equals.
                // Elements are walked only once the counts match, so h(index) is in range on both
                // sides.
                if (Preconditions.areEqual(this.a(), ((SerialDescriptor) other).a()) && Arrays.equals(this.typeParameterDescriptors, ((GeneratedSerialDescriptor) other).typeParameterDescriptors) && this.e() == ((SerialDescriptor) other).e()) {
                    int index = 0;

                    for (int count = this.e(); index < count; ++index) {
                        if (Preconditions.areEqual(this.h(index).a(), ((SerialDescriptor) other).h(index).a()) && Preconditions.areEqual(this.h(index).i(), ((SerialDescriptor) other).h(index).i())) {
                            continue;
                        }

                        // The first element whose a() or i() differs ends the scan with false.
                        return result;
                    }

                    result = true;
                }
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * f, g, h and j read the parallel arrays directly, so an index outside an array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final String f(int index) {
        return this.elementNames[index];
    }

    @Override
    public final List g(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final SerialDescriptor h(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashLazy.getValue()).intValue();
    }

    @Override
    public final DescriptorKind i() {
        return this.kind;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean j(int index) {
        return this.elementOptional[index];
    }

    @Override
    public final String toString() {
        // Produces the serial name and an opening parenthesis, then one mapped entry per index
        // from 0 up to elementCount separated by a comma and space, then a closing parenthesis.
        // With serial name Point and two elements the result is Point(e0, e1), where each entry
        // comes from the mapping lambda.
        return ListUtils.joinToString(MathUtils.until(0, elementCount), ", ", HashUtils.concat(new StringBuilder(), serialName, '('), ")", new MappingLambda(this, 18), 24);
    }
}
