/*
 * A job that, once attached to its parent, records whether some ancestor job handles exceptions
 * itself and reports that result as its own. It always counts as a scoped coroutine and can be
 * completed with the unit value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ParentAwareJob extends JobBase implements CompletableJobLike {
    public final boolean completedByParent;

    public ParentAwareJob(Dispatcher2 parent) {
        super(true);
        boolean handles = true;
        initParentJob(parent);
        AtomicReferenceFieldUpdater parentHandle = JobBase.PARENT_HANDLE;
        ParentHandle handle = (ParentHandle) parentHandle.get(this);
        ChildHandleBase child;
        // Only a ChildHandleNode links to a parent job. Any other handle, or none, ends the walk.
        if (handle instanceof ChildHandleNode) {
            child = (ChildHandleNode) handle;
        } else {
            child = null;
        }
        // walks up the parent chain looking for a job that handles exceptions itself
        if (child != null) {
            do {
                JobBase job = child.getJob();
                if (job.handlesException()) {
                    // handles is still true here. Reaching the end of the chain without a match
                    // sets it to false below.
                    completedByParent = handles;
                    return;
                }
                ParentHandle next = (ParentHandle) parentHandle.get(job);
                if (next instanceof ChildHandleNode) {
                    child = (ChildHandleNode) next;
                } else {
                    child = null;
                }
            } while (child != null);
        }
        handles = false;
        completedByParent = handles;
    }

    @Override
    public final boolean handlesException() {
        return this.completedByParent;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    public final boolean completeWithUnit() {
        // Returns makeCompleting's result for the unit value.
        return makeCompleting(UnitResult.INSTANCE);
    }
}
