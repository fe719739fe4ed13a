/*
 * Protocol buffer message for a version requirement with six optional fields: major, minor, level,
 * error code, patch and kind. The CodedInput constructor parses tagged fields and records each one
 * read in bitField. getSerializedSize and writeTo then emit only the fields whose bit is set,
 * followed by any preserved unknown bytes. Size and initialized state are memoized in fields, so
 * the message is treated as fixed once built. Builders come from newBuilderForType and toBuilder.
 */
package unnamed;

import java.io.IOException;

public final class VersionRequirementMessage extends MessageBase {
    public static final VersionRequirementMessage DEFAULT_INSTANCE;
    public static final ParserFactory PARSER = new ParserFactory(22);
    /**
     * -1 means not yet checked; isInitialized stores 1 after the first check.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public ByteString unknownFields;
    public int major_;
    public int minor_;
    public RequirementLevel level_;
    public int errorCode_;
    public int patch_;
    public RequirementKind kind_;
    /**
     * Presence bits in field-number order: 1 major, 2 minor, 4 level, 8 error code, 16 patch, 32
     * kind.
     */
    public int bitField;

    static {
        // The default instance keeps bitField at 0, so none of its fields are ever written.
        VersionRequirementMessage versionRequirementMessage = new VersionRequirementMessage();
        DEFAULT_INSTANCE = versionRequirementMessage;
        versionRequirementMessage.major_ = 0;
        versionRequirementMessage.minor_ = 0;
        versionRequirementMessage.level_ = RequirementLevel.ERROR;
        versionRequirementMessage.errorCode_ = 0;
        versionRequirementMessage.patch_ = 0;
        versionRequirementMessage.kind_ = RequirementKind.LANGUAGE_VERSION;
    }

    public VersionRequirementMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public VersionRequirementMessage(CodedInput codedInput) throws InvalidProtocolException {
        // Uses the same defaults as DEFAULT_INSTANCE, so fields absent from the input read as
        // those defaults.
        this.major_ = 0;
        this.minor_ = 0;
        this.level_ = RequirementLevel.ERROR;
        this.errorCode_ = 0;
        this.patch_ = 0;
        this.kind_ = RequirementKind.LANGUAGE_VERSION;
        UnknownFieldSet2 unknownFieldSet2 = new UnknownFieldSet2();
        // Unknown fields are written into this set through output instead of being dropped, so
        // they survive a later writeTo.
        CodedOutput2 output = CodedOutput2.newInstance(unknownFieldSet2, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag packs the field number and wire type as number × 8 + type: 8 is field
                    // 1, 16 is field 2, and so on up to 48 for field 6, all varints. A tag of 0
                    // marks the end of input.
                    int tag = codedInput.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField |= 1;
                        this.major_ = codedInput.readInt32();
                    } else if (tag == 16) {
                        this.bitField |= 2;
                        this.minor_ = codedInput.readInt32();
                    } else if (tag == 24) {
                        int value = codedInput.readInt32();
                        // 0 maps to WARNING, 1 to ERROR and 2 to HIDDEN; any other number yields
                        // null.
                        RequirementLevel level = value != 0 ? value != 1 ? value != 2 ? null : RequirementLevel.HIDDEN : RequirementLevel.ERROR : RequirementLevel.WARNING;
                        // Unrecognized enum values are kept as unknown fields.
                        if (level == null) {
                            output.writeUInt32NoTag(tag);
                            output.writeUInt32NoTag(value);
                        } else {
                            this.bitField |= 4;
                            this.level_ = level;
                        }
                    } else if (tag == 32) {
                        this.bitField |= 8;
                        this.errorCode_ = codedInput.readInt32();
                    } else if (tag == 40) {
                        this.bitField |= 16;
                        this.patch_ = codedInput.readInt32();
                    } else if (tag == 48) {
                        int value2 = codedInput.readInt32();
                        // 0 maps to LANGUAGE_VERSION, 1 to COMPILER_VERSION and 2 to API_VERSION;
                        // any other number yields null.
                        RequirementKind kind = value2 != 0 ? value2 != 1 ? value2 != 2 ? null : RequirementKind.API_VERSION : RequirementKind.COMPILER_VERSION : RequirementKind.LANGUAGE_VERSION;
                        if (kind == null) {
                            output.writeUInt32NoTag(tag);
                            output.writeUInt32NoTag(value2);
                        } else {
                            this.bitField |= 32;
                            this.kind_ = kind;
                        }
                    } else if (!codedInput.skipField(tag, output)) {
                        done = true;
                    }
                } catch (InvalidProtocolException e) {
                    // Attaches the partly filled message so a caller can see what was read before
                    // the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // Plain I/O failures are rethrown as protocol errors that carry the same
                    // message and the partial message.
                    InvalidProtocolException invalidProtocolException = new InvalidProtocolException(e2.getMessage());
                    invalidProtocolException.unfinishedMessage = this;
                    throw invalidProtocolException;
                }
            } catch (Throwable th) {
                // On any failure, the unknown bytes read so far are still flushed and stored
                // before the throwable propagates.
                try {
                    output.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldSet2.toByteString();
                }
                throw th;
            }
        }
        try {
            // Flushed before toByteString so that buffered unknown bytes are included.
            output.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldSet2.toByteString();
        }
    }

    public VersionRequirementMessage(MessageInput messageInput) {
        super(0);
        // Only the unknown fields come from the input here; this constructor sets no field values
        // and no bitField.
        this.unknownFields = messageInput.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // The cached result is 1 for true, 0 for false and -1 when not yet checked. With no
        // required fields, the first check stores and returns true.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Adds a tagged size for each present field. With only major_ = 1 set and no unknown
        // bytes, one tag byte plus one value byte gives 2; a negative int32 takes 10 value bytes.
        int size = (this.bitField & 1) == 1 ? 0 + CodedOutput2.computeInt32Size(1, this.major_) : 0;
        if ((this.bitField & 2) == 2) {
            size += CodedOutput2.computeInt32Size(2, this.minor_);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutput2.computeEnumSize(3, this.level_.value);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutput2.computeInt32Size(4, this.errorCode_);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutput2.computeInt32Size(5, this.patch_);
        }
        if ((this.bitField & 32) == 32) {
            size += CodedOutput2.computeEnumSize(6, this.kind_.value);
        }
        int total = this.unknownFields.size() + size;
        // Cached without invalidation, so changing a field after the first call leaves a stale
        // size.
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new VersionRequirementBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        VersionRequirementBuilder builder = new VersionRequirementBuilder();
        // mergeFrom fills the new builder from this message's values.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput2 codedOutput2) {
        // Computed first so the memoized size is in place before any bytes are written.
        getSerializedSize();
        // Fields go out in field-number order, and only those whose presence bit is set.
        if ((this.bitField & 1) == 1) {
            codedOutput2.writeInt32(1, this.major_);
        }
        if ((this.bitField & 2) == 2) {
            codedOutput2.writeInt32(2, this.minor_);
        }
        if ((this.bitField & 4) == 4) {
            codedOutput2.writeEnum(3, this.level_.value);
        }
        if ((this.bitField & 8) == 8) {
            codedOutput2.writeInt32(4, this.errorCode_);
        }
        if ((this.bitField & 16) == 16) {
            codedOutput2.writeInt32(5, this.patch_);
        }
        if ((this.bitField & 32) == 32) {
            codedOutput2.writeEnum(6, this.kind_.value);
        }
        // Unknown fields are appended raw after the known ones, so enum numbers kept during
        // parsing are written back.
        codedOutput2.writeRawBytes(this.unknownFields);
    }
}
