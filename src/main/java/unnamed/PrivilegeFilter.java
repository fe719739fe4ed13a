/*
 * Two-argument function that maps a privilege set and a collection id to
 * ClassroomPermissions.permissionsFor. It passes true and whether the id equals the one captured
 * at construction.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivilegeFilter extends Lambda implements Function2 {
    public final String collectionId;

    public PrivilegeFilter(String str) {
        super(2);
        this.collectionId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Set set = (Set) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(set, "privileges");
        Intrinsics.checkNotNullParameter(str, "collectionId");
        return ClassroomPermissions.permissionsFor(set, true, Intrinsics.areEqual(this.collectionId, str));
    }
}
