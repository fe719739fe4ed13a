/*
 * Encodes a file-contents object as two fields, "filename" then "contents", through a
 * DataEncoderContext. The shared instance and both field descriptors are reused for every call.
 */
package unnamed;

import java.io.IOException;

public final class CacheFileEncoder implements Encoder2 {
  public static final CacheFileEncoder instance = new CacheFileEncoder();
  public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");
  public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");

  @Override
  public final void encode(Object obj, java.lang.Object encoderContext) throws IOException {
    FileContentsHolder fileContents = (FileContentsHolder) obj;
    DataEncoderContext dataEncoderContext = (DataEncoderContext) encoderContext;
    // The object must be a FileContents at runtime, because both fields are read after casting
    // from the holder type.
    FileContents fileContents2 = (FileContents) fileContents;
    dataEncoderContext.add(FILENAME_KEY, fileContents2.filename);
    dataEncoderContext.add(CONTENTS_KEY, fileContents2.contents);
  }
}
