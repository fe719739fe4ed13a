/*
 * Interface whose Companion constant refers to the shared SerializerCompanion instance.
 */
package unnamed;

@SerializableWith
public interface SerializerHolder {
    SerializerCompanion Companion = SerializerCompanion.INSTANCE;
}
