/*
 * A serializable unavailable status that carries a display message id and an error text, with
 * value equality over both fields. The three-argument constructor checks a seen-field bitmask
 * before it assigns anything.
 */
package unnamed;

@Serializable
public final class Unavailable implements AvailabilityStatus {
    public static final UnavailableCompanion Companion = new UnavailableCompanion();
    public final int displayMessageId;
    public final String errorMessage;

    public Unavailable(int displayMessageId, String errorMessage) {
        this.displayMessageId = displayMessageId;
        this.errorMessage = errorMessage;
    }

    // Used by the serializer; both fields are required.
    public Unavailable(int seenFields, int displayMessageId, String errorMessage) {
        // Bits 0 and 1 must both be set. For example, seenFields 1 gives 1 & 3 = 1, which raises
        // the missing-field error.
        if (3 != (seenFields & 3)) {
            MiscUtils.throwMissingField(seenFields, 3, UnavailableSerializer.descriptor);
            throw null;
        }
        this.displayMessageId = displayMessageId;
        this.errorMessage = errorMessage;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Unavailable) {
                Unavailable that = (Unavailable)other;
                // Error texts are compared through areEqual, and two null messages count as equal.
                if (this.displayMessageId == that.displayMessageId && Preconditions.areEqual(this.errorMessage, that.errorMessage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "Unavailable(displayMessageId=" + this.displayMessageId + ", errorMessage=" + this.errorMessage + ")";
    }

    public int hashCode() {
        int idHash = Integer.hashCode(this.displayMessageId);
        String message = this.errorMessage;
        int messageHash;
        if (message == null) {
            messageHash = 0;
        } else {
            messageHash = message.hashCode();
        }

        // Combines the two hashes with a multiplier of 31, and a null message hashes as 0; id 2
        // with a null message gives 62.
        return idHash * 31 + messageHash;
    }
}
