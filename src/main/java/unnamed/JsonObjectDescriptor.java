/*
 * Describes the JSON object type to kotlinx.serialization by forwarding descriptor queries to the
 * descriptor of a map serializer with string keys and JSON element values. Element names, indices,
 * annotations, kind, optionality and nullability all come from that map descriptor. Only the
 * serial name is its own. Encoders and decoders therefore treat a JSON object like a map while it
 * reports a distinct name. A single shared instance is exposed.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    /**
     * Built from the string-to-JSON-element map serializer when the instance is created. Every
     * forwarding method below reads from it.
     */
    public final SerialDescriptor delegate = SerializerFactory.mapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).descriptor;

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String str) {
        // Fails fast on a null name before the lookup reaches the delegate.
        Preconditions.checkNotNullParameter("name", str);
        return this.delegate.getElementIndex(str);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        // Replaces the map descriptor's own name, so this descriptor is reported under the JSON
        // object name rather than the map's.
        return SERIAL_NAME;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int i) {
        return this.delegate.isElementOptional(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isNullable() {
        return this.delegate.isNullable();
    }
}
