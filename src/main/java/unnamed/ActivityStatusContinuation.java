/*
 * Kotlin continuation for ClassroomStatusUpdater.updateStatus: its public fields carry name,
 * status, state and the resume label across a suspension, and invokeSuspend resumes the call using
 * this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.telsavia.commons.data.classroom.Classroom;

public final class ActivityStatusContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public final ClassroomStatusUpdater owner;
    public Classroom.ActivityStatus status;
    public Object state;
    public int label;

    public ActivityStatusContinuation(ClassroomStatusUpdater classroomStatusUpdater, Continuation continuation) {
        super(continuation);
        this.owner = classroomStatusUpdater;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the resumed value and sets the sign bit of label, keeping its lower bits, then
        // re-enters updateStatus with this object as the continuation.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.updateStatus(null, null, this);
    }
}
