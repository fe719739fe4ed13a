/*
 * Binds one Assignment to the six placeholders of an insert-or-replace statement on the assignment
 * table. m supplies the SQL text and x writes the entity's values by 1-based position in the same
 * column order. The progress enum is stored as its constant name. startTime is the one value with
 * a separate null branch.
 */
package unnamed;

import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.database.listing.Assignment;

public final class AssignmentInsertionAdapter extends v34 {
    public final ConverterHolder __converterHolder;

    public AssignmentInsertionAdapter(ConverterHolder tempConverters, xia database) {
        super(database, 1);
        this.__converterHolder = tempConverters;
    }

    @Override
    public final String m() {
        // Placeholder order here must match the indexes 1 to 6 used in x. A row that conflicts on
        // a unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `assignment` (`id`,`participant`,`progress`,`startTime`,`activityId`,`spaceId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void x(r1c dataSink, Object entity) {
        Assignment assignment = (Assignment) entity;
        dataSink.G(1, assignment.assignmentId);
        dataSink.G(2, assignment.participant);
        Classroom.Progress progress = assignment.progress;
        // A null progress throws NullPointerException at the switch itself. A constant outside the
        // four cases reaches the default branch and throws IllegalArgumentException.
        switch (progress) {
            case NOT_STARTED:
                dataSink.G(3, "NOT_STARTED");
                break;
            case IN_PROGRESS:
                dataSink.G(3, "IN_PROGRESS");
                break;
            case SUBMITTED:
                dataSink.G(3, "SUBMITTED");
                break;
            case UNKNOWN:
                dataSink.G(3, "UNKNOWN");
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + progress);
        }
        Long l = assignment.startTime;
        // A null startTime takes the W0 call for index 4 instead of b0, so the boxed Long is never
        // unboxed.
        if (l == null) {
            dataSink.W0(4);
        } else {
            dataSink.b0(l, 4);
        }
        dataSink.G(5, assignment.activityId);
        dataSink.G(6, assignment.spaceId);
    }
}
