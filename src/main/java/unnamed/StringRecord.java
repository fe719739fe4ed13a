/*
 * A protocol-buffer style message that holds a range, a predefined index, a string, a
 * ClassResolutionMode operation and two repeated int lists. The parsing constructor reads tagged
 * fields from a CodedInput, marks each optional field it sees in bitField and keeps unrecognised
 * data as raw bytes in unknownFields. getSerializedSize computes and caches the total size, along
 * with the packed byte length of each list. writeTo calls it first because it writes those cached
 * lengths as packed prefixes. The string is turned into UTF-8 bytes the first time its size or
 * encoding is needed.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringRecord extends MessageBase {
    public static final ParserFactory PARSER = new ParserFactory(28);
    /**
     * Default message. The static block gives it range 1, index 0, an empty string, operation NONE
     * and empty lists.
     */
    public static final StringRecord DEFAULT_INSTANCE = new StringRecord();
    public final ByteString unknownFields;
    /**
     * Presence bits: 1 is range, 2 is predefinedIndex, 4 is string, 8 is operation. Only fields
     * whose bit is set are sized and written.
     */
    public int bitField;
    /**
     * Byte length of the packed substringIndices payload. getSerializedSize sets it, writeTo reads
     * it, and it is -1 until computed.
     */
    public int memoizedNameSize = -1;
    public int memoizedReplaceSize = -1;
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Total encoded size, where -1 means not computed. Nothing in this class clears it once it is
     * set.
     */
    public int memoizedSerializedSize = -1;
    public int range;
    public int predefinedIndex;
    /**
     * Holds either a String or a UtfByteString of UTF-8 bytes. Parsing stores bytes, and sizing or
     * writing replaces a String with its bytes.
     */
    public Object string;
    public ClassResolutionMode operation;
    public List substringIndices;
    public List replaceCharIndices;

    static {
        DEFAULT_INSTANCE.range = 1;
        DEFAULT_INSTANCE.predefinedIndex = 0;
        DEFAULT_INSTANCE.string = "";
        DEFAULT_INSTANCE.operation = ClassResolutionMode.NONE;
        DEFAULT_INSTANCE.substringIndices = Collections.emptyList();
        DEFAULT_INSTANCE.replaceCharIndices = Collections.emptyList();
    }

    /**
     * Keeps only the unknown fields of input, and every other field is left at its Java default.
     */
    public StringRecord(MessageInput input) {
        super(0);
        this.unknownFields = input.unknownFields;
    }

    /**
     * Starts with empty unknown fields. The field values of DEFAULT_INSTANCE come from the static
     * block.
     */
    public StringRecord() {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Fields start at the default values, so any field missing from the input matches
     * DEFAULT_INSTANCE. The local i records which list has been replaced by a mutable ArrayList,
     * using 16 for substringIndices and 32 for replaceCharIndices, so the shared empty list is
     * never added to.
     */
    public StringRecord(CodedInput input) {
        this.range = 1;
        this.predefinedIndex = 0;
        this.string = "";
        this.operation = ClassResolutionMode.NONE;
        this.substringIndices = Collections.emptyList();
        this.replaceCharIndices = Collections.emptyList();
        UnknownFieldSet2 unknownFieldSet2 = new UnknownFieldSet2();
        // Buffers the bytes of skipped fields and of unrecognised enum values. These bytes become
        // unknownFields.
        CodedOutput2 codedOutputStream = CodedOutput2.newInstance(unknownFieldSet2, 1);
        int i = 0;
        boolean z = false;
        while (!z) {
            try {
                try {
                    // A tag is the field number shifted left by 3, OR the wire type. For example,
                    // 8 is field 1 as a varint, 34 is field 4 length-delimited, and 50 is field 6
                    // as bytes. Tag 0 ends the input.
                    int n = input.readTag();
                    if (n == 0) {
                        z = true;
                    } else {
                        if (n == 8) {
                            this.bitField |= 1;
                            this.range = input.readInt32();
                        } else if (n == 16) {
                            this.bitField |= 2;
                            this.predefinedIndex = input.readInt32();
                        } else if (n == 24) {
                            int k = input.readInt32();
                            // Enum numbers 0, 1 and 2 map to NONE, INTERNAL_TO_CLASS_ID and
                            // DESC_TO_CLASS_ID. Any other number is written back as tag and value
                            // into the unknown fields, and operation and bit 8 stay unchanged.
                            ClassResolutionMode forNumber = k != 0 ? k != 1 ? k != 2 ? null : ClassResolutionMode.DESC_TO_CLASS_ID : ClassResolutionMode.INTERNAL_TO_CLASS_ID : ClassResolutionMode.NONE;
                            if (forNumber == null) {
                                codedOutputStream.writeRawVarint32(n);
                                codedOutputStream.writeRawVarint32(k);
                            } else {
                                this.bitField |= 8;
                                this.operation = forNumber;
                            }
                        } else if (n == 32) {
                            // Unpacked form has one value per tag, and repeated tags append to the
                            // same list.
                            if ((i & 16) != 16) {
                                this.substringIndices = new ArrayList();
                                i |= 16;
                            }
                            this.substringIndices.add(Integer.valueOf(input.readInt32()));
                        } else if (n == 34) {
                            // Packed form: the length limits a sub-range, and values are read
                            // until it is used up. popLimit then restores the outer limit. An
                            // empty packed run does not create a list.
                            int d = input.pushLimit(input.readInt32());
                            if ((i & 16) != 16 && input.getBytesUntilLimit() > 0) {
                                this.substringIndices = new ArrayList();
                                i |= 16;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.substringIndices.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(d);
                        } else if (n == 40) {
                            if ((i & 32) != 32) {
                                this.replaceCharIndices = new ArrayList();
                                i |= 32;
                            }
                            this.replaceCharIndices.add(Integer.valueOf(input.readInt32()));
                        } else if (n == 42) {
                            int d2 = input.pushLimit(input.readInt32());
                            if ((i & 32) != 32 && input.getBytesUntilLimit() > 0) {
                                this.replaceCharIndices = new ArrayList();
                                i |= 32;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.replaceCharIndices.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(d2);
                        } else if (n == 50) {
                            UtfByteString e = input.readBytes();
                            this.bitField |= 4;
                            this.string = e;
                        } else if (!input.skipField(n, codedOutputStream)) {
                            z = true;
                        }
                    }
                } catch (InvalidProtocolException e3) {
                    // The partly parsed message is attached to the error. IOExceptions are wrapped
                    // into the same error type and get the same attachment.
                    e3.partialMessage = this;
                    throw e3;
                } catch (IOException e2) {
                    InvalidProtocolException invalidProtocolException = new InvalidProtocolException(e2.getMessage());
                    invalidProtocolException.partialMessage = this;
                    throw invalidProtocolException;
                }
            } catch (Throwable t) {
                // Even on failure, the lists are frozen and the unknown bytes are captured, so the
                // attached partial message is complete. The original throwable is then rethrown
                // unchanged.
                if ((i & 16) == 16) {
                    this.substringIndices = Collections.unmodifiableList(this.substringIndices);
                }
                if ((i & 32) == 32) {
                    this.replaceCharIndices = Collections.unmodifiableList(this.replaceCharIndices);
                }
                try {
                    codedOutputStream.flush();
                } catch (IOException unused2) {
                } finally {
                    this.unknownFields = unknownFieldSet2.toByteString();
                }
                throw rethrowUnchecked(t);
            }
        }
        // After a successful parse, the mutable lists are wrapped as unmodifiable and the buffered
        // bytes become unknownFields. A flush failure is ignored.
        if ((i & 16) == 16) {
            this.substringIndices = Collections.unmodifiableList(this.substringIndices);
        }
        if ((i & 32) == 32) {
            this.replaceCharIndices = Collections.unmodifiableList(this.replaceCharIndices);
        }
        try {
            codedOutputStream.flush();
        } catch (IOException unused3) {
        } finally {
            this.unknownFields = unknownFieldSet2.toByteString();
        }
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The message has no required fields, so the first check always passes and is cached as 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Adds tag and value sizes for each scalar field that is present. For example, range 1
        // costs 1 tag byte plus 1 value byte, which is 2.
        int b = (this.bitField & 1) == 1 ? 0 + CodedOutput2.computeInt32Size(1, this.range) : 0;
        if ((this.bitField & 2) == 2) {
            b += CodedOutput2.computeInt32Size(2, this.predefinedIndex);
        }
        if ((this.bitField & 8) == 8) {
            b += CodedOutput2.computeEnumSize(3, this.operation.number);
        }
        int i2 = 0;
        // Packed payload size without per-element tags. For example, values 1, 2 and 300 take
        // 1+1+2 = 4 bytes. A non-empty list then adds 1 tag byte and a 1-byte length, for 6 in
        // total.
        for (int i3 = 0; i3 < this.substringIndices.size(); i3++) {
            i2 += CodedOutput2.computeInt32SizeNoTag((Integer) this.substringIndices.get(i3));
        }
        int i4 = b + i2;
        if (!this.substringIndices.isEmpty()) {
            i4 = i4 + 1 + CodedOutput2.computeInt32SizeNoTag(i2);
        }
        // Cached so writeTo can emit the packed length without summing again.
        this.memoizedNameSize = i2;
        int i5 = 0;
        for (int i6 = 0; i6 < this.replaceCharIndices.size(); i6++) {
            i5 += CodedOutput2.computeInt32SizeNoTag((Integer) this.replaceCharIndices.get(i6));
        }
        int i7 = i4 + i5;
        if (!this.replaceCharIndices.isEmpty()) {
            i7 = i7 + 1 + CodedOutput2.computeInt32SizeNoTag(i5);
        }
        this.memoizedReplaceSize = i5;
        // Field 6 costs its tag, a length varint and the bytes. A String value is encoded as
        // UTF-8, and the result is stored back into string.
        if ((this.bitField & 4) == 4) {
            int h = CodedOutput2.computeTagSize(6);
            Object obj = this.string;
            if (obj instanceof String) {
                try {
                    obj = new UtfByteString(((String) obj).getBytes("UTF-8"));
                    this.string = obj;
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("UTF-8 not supported?", e);
                }
            }
            ByteString byteString = (ByteString) obj;
            i7 += byteString.size() + CodedOutput2.computeRawVarint32Size(byteString.size()) + h;
        }
        // Unknown fields are written out unchanged, so their raw size is added as is.
        int size = this.unknownFields.size() + i7;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new StringRecordBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        StringRecordBuilder stringRecordBuilder;
        stringRecordBuilder = new StringRecordBuilder();
        // Copies this message's values into a new builder.
        stringRecordBuilder.mergeFrom(this);
        return stringRecordBuilder;
    }

    @Override
    public final void writeTo(CodedOutput2 writer) {
        // Must run first because it fills memoizedNameSize and memoizedReplaceSize, which serve as
        // the packed lengths below.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            writer.writeInt32(1, this.range);
        }
        if ((this.bitField & 2) == 2) {
            writer.writeInt32(2, this.predefinedIndex);
        }
        if ((this.bitField & 8) == 8) {
            writer.writeEnum(3, this.operation.number);
        }
        for (int i = 0; i < this.substringIndices.size(); i++) {
            // The packed header is written once, before the first element: tag 34 for field 4,
            // length-delimited, then the payload length. An empty list writes nothing.
            if (i == 0 && this.substringIndices.size() > 0) {
                writer.writeRawVarint32(34);
                writer.writeRawVarint32(this.memoizedNameSize);
            }
            writer.writeInt32NoTag((Integer) this.substringIndices.get(i));
        }
        for (int i2 = 0; i2 < this.replaceCharIndices.size(); i2++) {
            if (i2 == 0 && this.replaceCharIndices.size() > 0) {
                // Same packed header for field 5, using tag 42.
                writer.writeRawVarint32(42);
                writer.writeRawVarint32(this.memoizedReplaceSize);
            }
            writer.writeInt32NoTag((Integer) this.replaceCharIndices.get(i2));
        }
        if ((this.bitField & 4) == 4) {
            Object obj = this.string;
            if (obj instanceof String) {
                try {
                    obj = new UtfByteString(((String) obj).getBytes("UTF-8"));
                    this.string = obj;
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("UTF-8 not supported?", e);
                }
            }
            ByteString byteString = (ByteString) obj;
            // Field 6 uses wire type 2, followed by the byte length and the raw UTF-8 bytes.
            writer.writeTag(6, 2);
            writer.writeRawVarint32(byteString.size());
            writer.writeRawBytes(byteString);
        }
        // Unknown fields are written last, after all known fields, so they round-trip.
        writer.writeRawBytes(this.unknownFields);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The return type only lets callers write throw.
        throw (T) thrown;
    }
}
