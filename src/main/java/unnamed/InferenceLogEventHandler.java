/*
 * Singleton encoder whose static block chains field descriptors, starting from
 * "inferenceCommonLogEvent" and adding "imageInfo" and "detectorOptions", with tags numbered 1, 2
 * and 3 in order. encode checks its first argument with Preconditions2.check and casts the second
 * to DataEncoderContext.
 */
package unnamed;

public final class InferenceLogEventHandler implements Encoder2 {
  public static final InferenceLogEventHandler instance = new InferenceLogEventHandler();

  // Builds the tagged field descriptors of the log event.
  static {
    EventNode commonLogEvent = EventNodes.of("inferenceCommonLogEvent");
    // The number is assigned after construction, and all three tags are built with the same
    // constructor argument.
    FieldTag tag1 = new FieldTag(13);
    tag1.number = 1;
    EventNode imageInfo = EventNodeChain.then(tag1, commonLogEvent, "imageInfo");
    FieldTag tag2 = new FieldTag(13);
    tag2.number = 2;
    EventNode detectorOptions = EventNodeChain.then(tag2, imageInfo, "detectorOptions");
    FieldTag tag3 = new FieldTag(13);
    tag3.number = 3;
    EventNodeChain.end(tag3, detectorOptions);
  }

  @Override
  public final void encode(Object o, Object o1) {
    Preconditions2.check(o);
    DataEncoderContext dataEncoderContext = (DataEncoderContext) o1;
    throw null;
  }
}
