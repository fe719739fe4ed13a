/*
 * Builder seeded with ProtoMessage's default instance through BuilderBase.
 */
package unnamed;

public final class ProtoMessageBuilder extends BuilderBase {
    public ProtoMessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
}
