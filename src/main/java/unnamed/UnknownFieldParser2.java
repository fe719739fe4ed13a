/*
 * Reads protocol-buffer unknown fields by wire type into a store, recursing for groups, and
 * attaches a finished store to a message.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldParser2 {

    // Reads one field by its wire type into the given unknown-field store; returns false on an end-group tag.
    public static boolean parseField(Object target, FieldReader reader) throws IOException {
        int tag = reader.getTag();
        // The field number is the tag's upper bits and the wire type its low three, so tag 26
        // gives field 3, type 2.
        int i = tag >>> 3;
        int i2 = tag & 7;
        switch (i2) {
            case 0:
                ((UnknownFieldStore) target).storeField(i << 3, reader.readInt64());
                return true;
            case 1:
                ((UnknownFieldStore) target).storeField((i << 3) | 1, reader.readFixed64());
                return true;
            case 2:
                ((UnknownFieldStore) target).storeField((i << 3) | 2, reader.readBytes());
                return true;
            case 3:
                UnknownFieldStore group = UnknownFieldStore.newInstance();
                int i3 = i << 3;
                // The matching end-group tag, so field 3 starts with tag 27 and must end with 28.
                int i4 = i3 | 4;
                // Nested fields are read until input ends or an end-group tag returns false; the
                // last tag read must then match.
                while (reader.nextField() != Integer.MAX_VALUE) {
                    if (!parseField(group, reader)) {
                        break;
                    }
                }
                if (i4 != reader.getTag()) {
                    throw new ProtocolMessageException("Protocol message end-group tag did not match expected tag.");
                }
                // The group is frozen before being stored.
                group.mutable = false;
                ((UnknownFieldStore) target).storeField(i3 | 3, group);
                return true;
            case 4:
                return false;
            case 5:
                ((UnknownFieldStore) target).storeField((i << 3) | 5, reader.readFixed32());
                return true;
            // Wire types 6 and 7 are rejected.
            default:
                int code = ProtocolMessageException.CODE;
                throw new InvalidWireTypeException();
        }
    }

    public static void setUnknownFields(Object message, Object fields) {
        ((LiteMessage) message).unknownFields = (UnknownFieldStore) fields;
    }
}
