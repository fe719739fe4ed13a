/*
 * Value object holding a work item's id, state code, output data, tags, progress, count and
 * revision. Tags are copied into a HashSet, so their order and duplicates in the given list don't
 * affect equality. equals compares every field, hashCode folds them all with multiplier 31, and
 * toString leaves out count and revision.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class WorkInfoData {

    public final UUID id;

    public final int state;

    public final vy2 outputData;

    public final HashSet tags;

    public final vy2 progress;
    public final int count;

    public final int revision;

    public WorkInfoData(UUID uuid, int i, vy2 output, List list, vy2 progressData, int i2, int i3) {
        this.id = uuid;
        this.state = i;
        this.outputData = output;
        // Later edits to the caller's list don't change tags; for example, tags [a, a, b] become
        // the set {a, b}.
        this.tags = new HashSet(list);
        this.progress = progressData;
        this.count = i2;
        this.revision = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WorkInfoData.class != obj.getClass()) {
            return false;
        }
        WorkInfoData workInfoData = (WorkInfoData) obj;
        // The int fields are compared first, before the equals calls on objects.
        if (this.count != workInfoData.count) {
            return false;
        }
        if (this.revision != workInfoData.revision) {
            return false;
        }
        if (!this.id.equals(workInfoData.id)) {
            return false;
        }
        if (this.state != workInfoData.state) {
            return false;
        }
        if (!this.outputData.equals(workInfoData.outputData)) {
            return false;
        }
        if (!this.tags.equals(workInfoData.tags)) {
            return false;
        }
        return this.progress.equals(workInfoData.progress);
    }

    public final int hashCode() {
        // Builds the hash in field order id, state, outputData, tags, progress, count, revision,
        // multiplying by 31 at each step and using CancellationHelper.hashOf for the state.
        return ((this.progress.hashCode() + ((this.tags.hashCode() + ((this.outputData.hashCode() + ((CancellationHelper.hashOf(this.state) + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31 + this.count) * 31 + this.revision;
    }

    public final String toString() {
        // Prints the state through WorkStateNames.nameOf rather than as the raw int.
        return "WorkInfo{mId='" + this.id + "', mState=" + WorkStateNames.nameOf(this.state) + ", mOutputData=" + this.outputData + ", mTags=" + this.tags + ", mProgress=" + this.progress + '}';
    }
}
