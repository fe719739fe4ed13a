/*
 * Models a batch response as a task list plus an optional list of object IDs, serialized through
 * the companion's custom serializer. A static descriptor holds the serial name and element names.
 * Equality and hashing use both lists, and objectIDs may be null.
 */
package unnamed;

import com.algolia.search.model.response.ResponseBatches$Companion;

import java.util.ArrayList;
import java.util.List;

@Serializable(with = ResponseBatches$Companion.class)
public final class BatchResponse {
    public static final ResponseBatches$Companion Companion = new ResponseBatches$Companion();
    public static final ClassSerialDescriptorBuilder descriptor;
    public final List tasks;
    public final List objectIDs;

    static {
        ClassSerialDescriptorBuilder builder;
        // The serial name is the Algolia ResponseBatches type, and the element names are taskID
        // and objectIDs, not the Java field names tasks and objectIDs.
        builder = ComposeUtils.createDescriptor("com.algolia.search.model.response.ResponseBatches", null, 2, "taskID", false);
        builder.addElement("objectIDs", true);
        descriptor = builder;
    }

    public BatchResponse(ArrayList tasks, ArrayList objectIDs) {
        this.tasks = tasks;
        this.objectIDs = objectIDs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BatchResponse)) {
            return false;
        } else {
            BatchResponse other = (BatchResponse) o;
            List tasks = other.tasks;
            if (!Preconditions.areEqual(this.tasks, tasks)) {
                return false;
            } else if (!Preconditions.areEqual(this.objectIDs, other.objectIDs)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // tasks is hashed directly, while a null objectIDs counts as 0; for example, a tasks hash
        // of 7 with null objectIDs gives 7 * 31 + 0 = 217.
        int result = tasks.hashCode() * 31;
        List objectIDs = this.objectIDs;
        return result + (objectIDs == null ? 0 : objectIDs.hashCode());
    }

    @Override
    public final String toString() {
        // The text form labels the second list objectIDsOrNull, which differs from the field name.
        return ToStringUtils.finish(new StringBuilder("ResponseBatches(tasks=").append(tasks).append(", objectIDsOrNull="), objectIDs, ')');
    }
}
