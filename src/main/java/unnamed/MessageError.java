/*
 * Constant whose held value is Unit and which stands for an error described by its message.
 * Resolving its type yields an error type built from the message. getValue throws
 * UnsupportedOperationException, and toString returns the message alone.
 */
package unnamed;

public final class MessageError extends ConstantValue {
    public final String message;

    public MessageError(String str) {
        super(Unit.INSTANCE);
        Preconditions.checkParameterNotNull("message", str);
        this.message = str;
    }

    @Override
    public final AccountType resolveType(ModuleDescriptor moduleDescriptor) {
        Preconditions.checkParameterNotNull("module", moduleDescriptor);
        return ErrorTypes.createErrorType(this.message);
    }

    @Override
    public final Object getValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
