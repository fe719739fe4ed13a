/*
 * An immutable message value built from text alone, with title null, persistent false and duration
 * 1. Equality compares all four fields, and the hash combines them in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSpec {
    public final String message;
    public final String title;
    public final boolean persistent;
    public final int duration;

    public MessageSpec(String message) {
        this.message = message;
        this.title = null;
        this.persistent = false;
        this.duration = 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MessageSpec.class != o.getClass()) return false;
        MessageSpec other = (MessageSpec) o;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (persistent != other.persistent) return false;
        if (duration != other.duration) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain, ((message*31 + title)*31 + persistent)*31 + duration, where
        // a null title contributes 0.
        int result = message.hashCode() * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        int mixed = (result + Boolean.hashCode(persistent)) * 31;
        return duration + mixed;
    }
}
