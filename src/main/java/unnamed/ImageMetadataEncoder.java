/*
 * Singleton encoder for image metadata. Its static initializer chains four named field
 * descriptors: imageFormat, originalImageSize, compressedImageSize and isOdmlImage. Tags 1 to 4
 * are set on fresh builders along the way.
 */
package unnamed;

/**
 * Encoder for the Metadata associated with an image.
 */
public final class ImageMetadataEncoder implements Encoder2 {

  public static final ImageMetadataEncoder INSTANCE = new ImageMetadataEncoder();

  // Chains the field descriptors, each tagged in order.
  static {
    EventNode imageFormat = FieldDescriptor.builder("imageFormat");
    EventBuilder originalImageSizeTag = new EventBuilder(13);
    originalImageSizeTag.tag = 1;
    // Each chain call takes the node made just before it, so these steps must run in this order.
    // The last tag builder goes to complete instead of another chain call.
    EventNode originalImageSize = EventFactory.chain(originalImageSizeTag, imageFormat, "originalImageSize");
    EventBuilder compressedImageSizeTag = new EventBuilder(13);
    compressedImageSizeTag.tag = 2;
    EventNode compressedImageSize = EventFactory.chain(compressedImageSizeTag, originalImageSize, "compressedImageSize");
    EventBuilder isOdmlImageTag = new EventBuilder(13);
    isOdmlImageTag.tag = 3;
    EventNode isOdmlImage = EventFactory.chain(isOdmlImageTag, compressedImageSize, "isOdmlImage");
    EventBuilder lastTag = new EventBuilder(13);
    lastTag.tag = 4;
    EventFactory.complete(lastTag, isOdmlImage);
  }

  @Override
  public final void encode(Object obj, Object dataEncoderContext) {
    Preconditions2.checkNotNull(obj);
    DataEncoderContext dataEncoderContext1 = (DataEncoderContext) dataEncoderContext;
    throw null;
  }
}
