package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivilegeCheck extends Lambda implements Function2 {

    public final UserSpace owner;

    public PrivilegeCheck(UserSpace collectionQuery) {
        super(2);
        this.owner = collectionQuery;
    }

    /**
     * Both arguments must be non-null. The last flag is whether the query's user id equals the
     * given id (the original read an ownerId field; UserSpace names it userId).
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Set privileges = (Set) p1;
        String collectionId = (String) p2;
        Intrinsics.checkNotNullParameter(privileges, "privileges");
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        return ClassroomPermissions.permissionsFor(privileges, false, Intrinsics.areEqual(this.owner.getUserId(), collectionId));
    }
}
