package unnamed;

import java.util.Set;

public final class PrivilegeCheck extends LambdaBase implements SuspendFunction2 {

    public final CollectionQuery2 owner;

    public PrivilegeCheck(CollectionQuery2 collectionQuery) {
        super(2);
        this.owner = collectionQuery;
    }

    /**
     * Both arguments must be non-null. The last flag is whether the query's owner id equals the
     * given collection id.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Set privileges = (Set) p1;
        String collectionId = (String) p2;
        Checks.checkNotNull("privileges", privileges);
        Checks.checkNotNull("collectionId", collectionId);
        return ClassroomPermissions.permissionsFor(privileges, false, Checks.areEqual(this.owner.ownerId, collectionId));
    }
}
