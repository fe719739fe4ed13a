/*
 * Supplies MessageInfo for GeneratedMessage subclasses. supportsType checks assignability, and
 * messageInfoFor asks the class's default instance to build the info through dynamicMethod.
 */
package unnamed;

public final class MessageInfoFactoryImpl implements MessageInfoFactory {
  public static final MessageInfoFactoryImpl INSTANCE = new MessageInfoFactoryImpl();

  @Override
  public final boolean supportsType(Class messageType) {
    return GeneratedMessage.class.isAssignableFrom(messageType);
  }

  @Override
  public final MessageInfo messageInfoFor(Class messageType) {
    // Any other class is rejected up front, and the message names that class.
    if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }

    try {
      return (MessageInfo)
              GeneratedMessage.getDefaultInstance(messageType.asSubclass(GeneratedMessage.class))
                  .dynamicMethod(MethodToInvoke.BUILD_MESSAGE_INFO);
    } catch (Exception e) {
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
    }
  }
}
