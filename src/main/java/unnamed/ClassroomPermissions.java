/*
 * Turns a set of classroom privileges plus read-only and featured flags into one Permissions
 * value. Most positions are plain membership tests, but copying also needs the classroom to be not
 * featured, and the second position needs GRANT and not read-only.
 */
package unnamed;

import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.classroom.Classroom;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClassroomPermissions {

    public static Permissions permissionsFor(Set privileges, boolean isReadOnly, boolean isFeatured) {
        // A null set fails here before any lookup.
        Intrinsics.checkNotNullParameter(privileges, "privileges");
        Classroom.Privilege copy = Classroom.Privilege.COPY;
        boolean canCopy;
        // Example: privileges {COPY, GRANT}, read-only and not featured give canCopy true, the
        // second position false and the fourth position true.
        if (privileges.contains(copy) && (!isFeatured)) {
            canCopy = true;
        } else {
            canCopy = false;
        }
        // allowAllVisibilityOptions is left false (the original passed it by default mask 32).
        Permissions permissions = new Permissions(canCopy,
                !isReadOnly && privileges.contains(Classroom.Privilege.GRANT),
                privileges.contains(Classroom.Privilege.LEAVE),
                privileges.contains(Classroom.Privilege.GRANT),
                privileges.contains(Classroom.Privilege.EDIT),
                false,
                privileges.contains(Classroom.Privilege.DELETE),
                privileges.contains(Classroom.Privilege.INSERT),
                privileges.contains(Classroom.Privilege.EDIT));

        return permissions;
    }
}
