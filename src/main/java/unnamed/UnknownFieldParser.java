/*
 * Reads one protobuf field into an UnknownFields set, choosing the read by the wire type in the
 * tag's low three bits, and stores it under a tag rebuilt from the field number and wire type. A
 * start-group tag recurses into a fresh set until the end-group tag, which returns false. The
 * nested set is frozen before it is stored.
 */
package unnamed;

public final class UnknownFieldParser {
   
   public static boolean parseField(Object target, FieldReader reader) {
      try {
         int tag = reader.getTag();
         // For example, tag 26 gives field number 3 and wire type 2, so the value is read as bytes
         // and stored under 3 << 3 | 2, which is 26 again.
         int fieldNumber = tag >>> 3;
         int wireType = tag & 7;
         boolean result = false;
         if(wireType != 0) {
            if(wireType != 1) {
               if(wireType != 2) {
                  if(wireType != 3) {
                     // An end-group tag stores nothing and returns false, which ends the loop of
                     // the enclosing group.
                     if(wireType == 4) {
                        return result;
                     }
                     if(wireType != 5) {
                        int errorCode = ProtoParseException.errorCode;
                        throw new WireTypeException();
                     }
                     int fixed32 = reader.readFixed32();
                     ((UnknownFields)target).storeField(fieldNumber << 3 | 5, fixed32);
                  } else {
                     UnknownFields group = UnknownFields.newInstance();
                     int groupTag = fieldNumber << 3;
                     // For field 5, groupTag is 40, the expected end tag is 44 and the stored tag
                     // is 43.
                     int endGroupTag = groupTag | 4;
                     // read nested fields until the end of the group
                     while(reader.getFieldNumber() != Integer.MAX_VALUE && parseField(group, reader)) {}
                     if(endGroupTag != reader.getTag()) {
                        throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                     }
                     group.mutable = false;
                     ((UnknownFields)target).storeField(groupTag | 3, group);
                  }
               } else {
                  ByteBlock bytes = reader.readBytes();
                  ((UnknownFields)target).storeField(fieldNumber << 3 | 2, bytes);
               }
            } else {
               long fixed64 = reader.readFixed64();
               ((UnknownFields)target).storeField(fieldNumber << 3 | 1, fixed64);
            }
         } else {
            long varint = reader.readInt64();
            ((UnknownFields)target).storeField(fieldNumber << 3 | 0, varint);
         }
         return true;
      } catch (Throwable thrown) {
         // Any Throwable, checked ones included, leaves unwrapped; the throw keyword only
         // satisfies the compiler, since sneakyThrow never returns.
         throw sneakyThrow(thrown);
      }
   }
   
   public static void setUnknownFields(Object message, Object fields) {
      UnknownFields unknownFields = (UnknownFields)fields;
      ((LiteMessage)message).unknownFields = unknownFields;
   }
   
   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so this cast does nothing at run time and the original Throwable is thrown as
      // it is.
      throw (T)thrown;
   }
}
