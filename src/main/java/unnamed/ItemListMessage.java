/*
 * Protocol-buffer-style message with a repeated item field (field 1), an optional int limit (field
 * 2) and a set of unknown fields. The parsing constructor reads tags until the input ends and
 * records in bitField0 whether limit was present. Serialization writes the items, then limit only
 * if it was set, then the unknown fields. Validity and serialized size are each computed once and
 * cached in the memoized fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends MessageBase {
    public static final ParserFactory PARSER = new ParserFactory(20);

    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    /**
     * -1 means not yet computed; a() sets it to 1 or 0.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; b() stores the computed size here.
     */
    public int memoizedSerializedSize = -1;
    public final tw0 unknownFields;

    public List items;

    public int limit;

    /**
     * Bit 0x1 is set only when limit was read from input, and it decides whether b() and f()
     * include field 2.
     */
    public int bitField0;

    static {
        // The shared default instance has no items, limit -1 and bit 0x1 clear, so it writes no
        // field 1 or field 2 entries.
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.limit = -1;
    }

    public ItemListMessage(CodedInput input, tb4 extensionRegistry) {
        try {
            // Defaults are set first, so a message without fields 1 or 2 still has an empty list
            // and limit -1.
            this.items = Collections.emptyList();
            this.limit = -1;
            UnknownFieldSet2 unknownFields = new UnknownFieldSet2();
            CodedOutput2 codedOutput = CodedOutput2.j(unknownFields, 1);
            boolean done = false;
            int mutable_bitField0 = 0;
            while (!done) {
                try {
                    try {
                        // tag 10: repeated item message (field 1), tag 16: limit (field 2), 0: end of input
                        int tag = input.n();
                        if (tag != 0) {
                            if (tag == 10) {
                                // The first item replaces the shared empty list with a new
                                // ArrayList, because the empty list rejects additions. Bit 0x1 of
                                // the local mask records that the swap is done.
                                if ((mutable_bitField0 & 1) != 1) {
                                    this.items = new ArrayList();
                                    mutable_bitField0 |= 1;
                                }
                                this.items.add(input.g(ItemMessage.I0, extensionRegistry));
                                continue;
                            }
                            // With repeated limit tags the last value wins; for example, limit 5
                            // and then 7 leaves 7.
                            if (tag == 16) {
                                this.bitField0 |= 1;
                                this.limit = input.k();
                                continue;
                            }
                            if (input.q(tag, codedOutput)) {
                                continue;
                            }
                        }
                        // Reached on tag 0, or when input.q returns false for a tag that is
                        // neither 10 nor 16.
                        done = true;
                    } catch (InvalidProtocolException e) {
                        e.g = this;
                        throw e;
                    } catch (IOException e2) {
                        // Any other I/O error is rethrown as InvalidProtocolException carrying the
                        // original message.
                        InvalidProtocolException e3 = new InvalidProtocolException(e2.getMessage());
                        e3.g = this;
                        throw e3;
                    }
                } catch (Throwable failure) {
                    // On failure the items list is still made unmodifiable and unknownFields is
                    // still assigned before the exception is rethrown.
                    if ((mutable_bitField0 & 1) == 1) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        codedOutput.i();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFields.e();
                    }
                    throw failure;
                }
            }
            if ((mutable_bitField0 & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                codedOutput.i();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFields.e();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ItemListMessage() {
        this.unknownFields = tw0.g;
    }

    public ItemListMessage(MessageInput messageInput) {
        super(0);
        this.unknownFields = messageInput.g;
    }

    @Override
    public final boolean a() {
        // The result is cached. The message is valid only if every item's own a() returns true;
        // with three items where the second fails, checking stops there and 0 is cached.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int b() {
        // The size covers each item encoded as field 1, field 2 only when bit 0x1 is set, and the
        // unknown fields. It is cached after the first call, so items and limit must not change
        // afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size2 += CodedOutput2.d(1, (MessageItem) this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            size2 += CodedOutput2.b(2, this.limit);
        }
        int size3 = size2 + this.unknownFields.size();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final MessageBuilder d() {
        return new MessageBuilderImpl(1);
    }

    @Override
    public final MessageBuilder e() {
        return ItemListMessage.newBuilder(this);
    }

    @Override
    public final void f(CodedOutput2 codedOutput2) {
        // b() runs first so that this message's size is cached before anything is written. The
        // write order matches the order b() counts in.
        b();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutput2.o(1, (MessageItem) this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutput2.m(2, this.limit);
        }
        codedOutput2.r(this.unknownFields);
    }

    public final MessageBuilderImpl toBuilder() {
        return ItemListMessage.newBuilder(this);
    }

    /**
     * Creates a MessageBuilderImpl with argument 1 and hands the message to its r method; d()
     * makes the same kind of builder without that step.
     */
    public static MessageBuilderImpl newBuilder(ItemListMessage itemListMessage) {
        MessageBuilderImpl builder = new MessageBuilderImpl(1);
        builder.r(itemListMessage);
        return builder;
    }

    // Rethrows a checked exception without declaring it on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
