/*
 * Immutable value holding a library name, a Firelog switch and an event type, with equals,
 * hashCode and toString built over all three fields. libraryName must be non-null, because both
 * equals and hashCode dereference it.
 */
package unnamed;

public final class MlKitLoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final String toString() {
        // The builder and the trailing parts are passed to a helper that appends the event type
        // and the closing brace before building the string.
        return Outlines.appendAndBuild(new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName)
                .append(", enableFirelog=").append(this.enableFirelog).append(", firelogEventType="),
                this.firelogEventType, "}");
    }

    @Override
    public final int hashCode() {
        // Each step XORs in a field and multiplies by 1000003. The boolean contributes 1231 when
        // enableFirelog is true and 1237 when it is false, because enableFirelog ^ true is tested
        // before the conditional. The final XOR with the event type happens after the multiply.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (this.enableFirelog ^ true ? 1237 : 1231)) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument yields false without a cast.
        return (obj instanceof MlKitLoggingOptions) && this.libraryName.equals(((MlKitLoggingOptions) obj).libraryName) && this.enableFirelog == ((MlKitLoggingOptions) obj).enableFirelog && this.firelogEventType == ((MlKitLoggingOptions) obj).firelogEventType;
    }
}
