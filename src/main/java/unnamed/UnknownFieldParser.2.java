package unnamed;

public final class UnknownFieldParser {
    // Reads one field by its wire type into the unknown field set; false on an end-group tag
    public static boolean parseField(Object obj, ProtoReader protoReader) throws ProtocolParseException {
        int tag = protoReader.getTag();
        // The low 3 bits hold the wire type and the rest the field number: tag 26 is field 3 with
        // wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        boolean endOfGroup = false;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType == 4) {
                            return endOfGroup;
                        }
                        // Wire types 6 and 7 are rejected.
                        if (wireType != 5) {
                            int errorCode = ProtocolParseException.ERROR_CODE;
                            throw new InvalidWireTypeException();
                        }
                        int fixed32 = protoReader.readFixed32();
                        ((UnknownFieldSet) obj).storeField(fieldNumber << 3 | 5, fixed32);
                    } else {
                        UnknownFieldSet groupFields = UnknownFieldSet.newInstance();
                        int groupTag = fieldNumber << 3;
                        int endGroupTag = groupTag | 4;
                        // Nested fields are read until the reader reports Integer.MAX_VALUE or a
                        // nested call meets an end-group tag.
                        while (protoReader.readFieldNumber() != Integer.MAX_VALUE && parseField(groupFields, protoReader)) {
                        }
                        // The closing tag must be this field's end-group tag: field 3 needs tag
                        // 28.
                        if (endGroupTag != protoReader.getTag()) {
                            throw new ProtocolParseException("Protocol message end-group tag did not match expected tag.");
                        }
                        // The group set is frozen before it is stored in the parent.
                        groupFields.mutable = false;
                        ((UnknownFieldSet) obj).storeField(groupTag | 3, groupFields);
                    }
                } else {
                    ByteStringValue bytes = protoReader.readBytes();
                    ((UnknownFieldSet) obj).storeField(fieldNumber << 3 | 2, bytes);
                }
            } else {
                long fixed64 = protoReader.readFixed64();
                ((UnknownFieldSet) obj).storeField(fieldNumber << 3 | 1, fixed64);
            }
        } else {
            long varint = protoReader.readInt64();
            ((UnknownFieldSet) obj).storeField(fieldNumber << 3 | 0, varint);
        }
        return true;
    }

    public static void setUnknownFields(Object obj, Object obj2) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj2;
        ((ProtoMessage) obj).unknownFields = unknownFieldSet;
    }
}
