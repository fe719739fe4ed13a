/*
 * Builds a protocol message by changing a private instance created from a default prototype, then
 * freezing that instance in place in buildPartial. The isBuilt flag records the freeze. A later
 * mergeFrom calls ensureMutable, which copies the frozen instance into a fresh mutable one before
 * merging, so a message already handed out is left unchanged. Every schema lookup goes through the
 * default registry, keyed by the instance's class.
 */
package unnamed;

public abstract class AbstractMessageBuilder extends MessageBuilder {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;
    public boolean isBuilt;

    public AbstractMessageBuilder(ProtoMessage protoMessage) {
        this.defaultInstance = protoMessage;
        this.instance = (ProtoMessage) protoMessage.newInstance();
        this.isBuilt = false;
    }

    @Override
    public final Object clone() {
        // Gets a new builder from the prototype and merges this builder's contents into it.
        // Because buildPartial freezes this builder's instance, this builder copies it on its next
        // merge.
        AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) this.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER);
        abstractMessageBuilder.mergeFrom(buildPartial());
        return abstractMessageBuilder;
    }

    public final ProtoMessage build() {
        ProtoMessage buildPartial = buildPartial();
        // Differs from buildPartial only by rejecting an instance that fails isInitialized, and
        // the instance is frozen either way.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException(0);
    }

    public final ProtoMessage buildPartial() {
        // Repeated calls return the same frozen instance without running makeImmutable again.
        if (this.isBuilt) {
            return this.instance;
        }
        ProtoMessage protoMessage = this.instance;
        MessageSchemaRegistry messageSchemaRegistry = MessageSchemaRegistry.DEFAULT;
        messageSchemaRegistry.getClass();
        messageSchemaRegistry.getSchema(protoMessage.getClass()).makeImmutable(protoMessage);
        this.isBuilt = true;
        return this.instance;
    }

    public final void ensureMutable() {
        // Acts only after a build. Before that the current instance is still mutable and is
        // changed in place.
        if (this.isBuilt) {
            ProtoMessage protoMessage = (ProtoMessage) this.instance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
            ProtoMessage protoMessage2 = this.instance;
            MessageSchemaRegistry messageSchemaRegistry = MessageSchemaRegistry.DEFAULT;
            messageSchemaRegistry.getClass();
            // The frozen contents are copied into the new instance before it replaces the old one,
            // so no merged data is lost.
            messageSchemaRegistry.getSchema(protoMessage.getClass()).mergeFrom(protoMessage, protoMessage2);
            this.instance = protoMessage;
            this.isBuilt = false;
        }
    }

    public final void mergeFrom(ProtoMessage protoMessage) {
        ensureMutable();
        ProtoMessage protoMessage2 = this.instance;
        MessageSchemaRegistry messageSchemaRegistry = MessageSchemaRegistry.DEFAULT;
        messageSchemaRegistry.getClass();
        messageSchemaRegistry.getSchema(protoMessage2.getClass()).mergeFrom(protoMessage2, protoMessage);
    }
}
