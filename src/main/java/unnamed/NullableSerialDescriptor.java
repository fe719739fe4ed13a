/*
 * Wraps a serial descriptor to describe its nullable form. The wrapper renames the descriptor by
 * appending "?" and answers true from c(). The remaining SerialDescriptor queries are forwarded to
 * the wrapped descriptor, and its element names are computed once in the constructor. Equality and
 * hashing depend only on the wrapped descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerialDescriptor implements SerialDescriptor, ReadableSet {
    public final SerialDescriptor original;
    public final String serialName;
    public final Set elementNames;

    public NullableSerialDescriptor(SerialDescriptor serialDescriptor) {
        Preconditions.checkParameter("original", serialDescriptor);
        this.original = serialDescriptor;
        // The name is the wrapped descriptor's a() with "?" appended, so "Item" becomes "Item?".
        this.serialName = serialDescriptor.a().concat("?");
        this.elementNames = DescriptorUtils.namesOf(serialDescriptor);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String a() {
        return this.serialName;
    }

    @Override
    public final Set getEntries() {
        return this.elementNames;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean c() {
        return true;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int d(String str) {
        // A null name is rejected before the lookup is forwarded.
        Preconditions.checkParameter("name", str);
        return this.original.d(str);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int e() {
        return this.original.e();
    }

    /**
     * Two wrappers are equal when their wrapped descriptors are. A wrapper is never equal to a
     * bare descriptor, not even its own wrapped one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        return Preconditions.areEqual(this.original, ((NullableSerialDescriptor) obj).original);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String f(int i) {
        return this.original.f(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List g(int i) {
        return this.original.g(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor h(int i) {
        return this.original.h(i);
    }

    @Override
    public final int hashCode() {
        // Depends only on the wrapped descriptor, matching equals, and is scaled by 31.
        return this.original.hashCode() * 31;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final DescriptorKind i() {
        return this.original.i();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean j(int i) {
        return this.original.j(i);
    }

    @Override
    public final String toString() {
        // Built from the wrapped descriptor's toString, which may differ from serialName.
        return this.original + "?";
    }
}
