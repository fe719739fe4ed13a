/*
 * Gson-serialized wrapper around one DeltaBatch, written under the JSON key "deltas". The
 * constructor rejects null, and equality, hash code and toString all come from that batch alone,
 * so two messages are equal exactly when their batches are.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NotesMessage {
    @SerializedName("deltas")
    private DeltaBatch deltas;

    public NotesMessage(DeltaBatch deltas) {
        Intrinsics.checkNotNullParameter(deltas, "deltas");
        this.deltas = deltas;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotesMessage)) {
            return false;
        }
        NotesMessage notesMessage = (NotesMessage) other;
        if (!Intrinsics.areEqual(this.deltas, notesMessage.deltas)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.deltas.hashCode();
    }

    @Override
    public final String toString() {
        return "NotesMessage(deltas=" + this.deltas + ")";
    }
}
