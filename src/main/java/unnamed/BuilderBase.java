/*
 * Accumulates changes to a message and hands out built messages, copying on write after a build.
 * buildPartial freezes the current message and sets the flag. The next mergeFrom calls
 * ensureMutable, which swaps in a fresh copy before writing, so a message already returned is
 * never changed afterwards.
 */
package unnamed;

public abstract class BuilderBase extends MessageBuilder {
    public final LiteMessage defaultInstance;
    /**
     * True once message has been made immutable by buildPartial, despite the name; false while
     * message may still be written to.
     */
    public boolean isMutable;
    public LiteMessage message;

    public BuilderBase(LiteMessage messageInstance) {
        this.defaultInstance = messageInstance;
        this.message = (LiteMessage) messageInstance.newMutableInstance();
        this.isMutable = false;
    }

    @Override
    public final Object clone() {
        BuilderMethod method = BuilderMethod.NEW_BUILDER;
        BuilderBase builder = (BuilderBase) this.defaultInstance.dynamicMethod(method);
        // buildPartial freezes this builder's message, so the clone merges from it and this
        // builder copies before its next write.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public final LiteMessage build() {
        LiteMessage result = buildPartial();
        boolean isInitialized = result.isInitialized();
        if (isInitialized) {
            return result;
        }
        throw new MissingFieldsException(1);
    }

    public final LiteMessage buildPartial() {
        if (this.isMutable) {
            return this.message;
        } else {
            LiteMessage current = this.message;
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.schemaFor(current.getClass()).makeImmutable(current);
            this.isMutable = true;
            return this.message;
        }
    }

    public final void ensureMutable() {
        if (this.isMutable) {
            LiteMessage copy = (LiteMessage) this.message.dynamicMethod(BuilderMethod.NEW_MUTABLE_INSTANCE);
            LiteMessage current = this.message;
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            // Copies current into the new instance before replacing it, so everything merged so
            // far survives the swap.
            registry.schemaFor(copy.getClass()).mergeFrom(copy, current);
            this.message = copy;
            this.isMutable = false;
        }
    }

    public final void mergeFrom(LiteMessage other) {
        ensureMutable();
        LiteMessage current = this.message;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.schemaFor(current.getClass()).mergeFrom(current, other);
    }
}
