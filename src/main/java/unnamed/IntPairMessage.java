/*
 * Holds a message with two optional int fields, reads and writes it in a tag-based coded form and
 * keeps unrecognized fields as raw bytes. Bits 1 and 2 of bitField0 record which field was read,
 * and only those fields count toward the size and get written, followed by the unknown bytes. The
 * size and initialization results are cached in the memoized fields, which start at -1.
 */
package unnamed;

import java.io.IOException;

public final class IntPairMessage extends MessageBase {
    public static final ParserFactory PARSER = new ParserFactory(24);
    public static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage();
    public int bitField0;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public int firstValue;
    public int secondValue;
    public final ByteString unknownFields;

    static {
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
    }

    public IntPairMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public IntPairMessage(CodedInput input) {
        this.firstValue = 0;
        this.secondValue = 0;
        ByteStringOutput output = new ByteStringOutput();
        CodedOutput2 unknownFieldsOutput = CodedOutput2.newInstance(output, 1);
        try {
            boolean z = false;
            // Reads tags until tag 0 or until skipField returns false; tag 8 fills firstValue and
            // tag 16 fills secondValue, each setting its presence bit, and any other tag goes to
            // skipField with the unknown-field output.
            while (!z) {
                int n = input.readTag();
                if (n == 0) {
                    z = true;
                } else if (n == 8) {
                    this.bitField0 |= 1;
                    this.firstValue = input.readInt32();
                } else if (n == 16) {
                    this.bitField0 |= 2;
                    this.secondValue = input.readInt32();
                } else if (!input.skipField(n, unknownFieldsOutput)) {
                    z = true;
                }
            }
        } catch (InvalidProtocolException e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e2) {
            InvalidProtocolException invalidProtocolException = new InvalidProtocolException(e2.getMessage());
            invalidProtocolException.unfinishedMessage = this;
            throw invalidProtocolException;
        } finally {
            // Runs on success and on failure, so unknownFields is set even on a message attached
            // to an exception; a flush error is ignored so the assignment still happens.
            try {
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = output.toByteString();
            }
        }
    }

    public IntPairMessage(MessageInput messageInput) {
        super(0);
        this.unknownFields = messageInput.unknownFields;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new IntPairMessageBuilder(0);
    }

    @Override
    public final boolean isInitialized() {
        // Nothing in this class stores 0, so the first call stores 1 and every later call returns
        // true from the cache.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Example: with only bit 1 set, the size is computeInt32Size(1, firstValue) plus the
        // unknown bytes, cached so later calls skip the sum.
        int i2 = 0;
        if ((this.bitField0 & 1) == 1) {
            i2 = 0 + CodedOutput2.computeInt32Size(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            i2 += CodedOutput2.computeInt32Size(2, this.secondValue);
        }
        int size = this.unknownFields.size() + i2;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder toBuilder() {
        IntPairMessageBuilder builder = new IntPairMessageBuilder(0);
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput2 output) {
        // Fills the size cache before writing; the returned value is not used here.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.secondValue);
        }
        output.writeRawBytes(this.unknownFields);
    }
}
