/*
 * Reads typed field values from an encoded message. Scalar methods return one value, and the List
 * methods take a caller-supplied list and return nothing. The message and group methods decode
 * nested values using a Schema and an extension registry.
 */
package unnamed;

import java.util.List;

public interface PrimitiveReader {
  void readDoubleList(List target);

  int readTag();

  int readFieldNumber();

  void readFloatList(List target);

  void readUint64List(List target);

  long readUint64();

  String readString();

  void readInt64List(List target);

  Object readMessage(Schema schema, RegistryLite extensionRegistry);

  /**
   * The merge forms take the target list plus the same Schema and registry that readMessage and
   * readGroup use for a single value.
   */
  void mergeMessageList(List target, Schema schema, RegistryLite extensionRegistry);

  void mergeGroupList(List target, Schema schema, RegistryLite extensionRegistry);

  Object readGroup(Schema schema, RegistryLite extensionRegistry);

  int readInt32();

  void readInt32List(List target);

  long readInt64();

  long readFixed64();

  void readFixed64List(List target);

  void readFixed32List(List target);

  void readBoolList(List target);

  int readFixed32();

  boolean readBool();

  long readSfixed64();

  void readStringList(List target);

  int readUint32();

  void readBytesList(List target);

  void readUint32List(List target);

  void readEnumList(List target);

  void readSfixed32List(List target);

  int readEnum();

  void readSfixed64List(List target);

  double readDouble();

  float readFloat();

  int readSfixed32();

  long readSint64();

  void readSint32List(List target);

  String readStringRequireUtf8();

  int readSint32();

  void readSint64List(List target);

  void readStringListRequireUtf8(List target);

  ByteString readBytes();
}
