/*
 * Answers message-type lookups by asking each wrapped factory in array order and delegating to the
 * first one that reports support, so earlier factories win when several accept a type.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override // unnamed.MessageInfoFactory
    public boolean isSupported(Class<?> cls) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.MessageInfoFactory
    public MessageInfo messageInfoFor(Class<?> cls) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.messageInfoFor(cls);
            }
        }
        // Reached when no factory accepts the type, including when the array is empty; isSupported
        // returns false in exactly those cases.
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
