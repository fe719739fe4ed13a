package unnamed;

import java.util.Set;

public final class PrivilegeFilter extends LambdaBase implements SuspendFunction2 {
    public final String collectionId;

    public PrivilegeFilter(String str) {
        super(2);
        this.collectionId = str;
    }

    /**
     * The third argument is true only when the given collection id equals the one captured at
     * construction.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Set set = (Set) obj;
        String str = (String) obj2;
        Preconditions.checkNotNullParameter("privileges", set);
        Preconditions.checkNotNullParameter("collectionId", str);
        return ClassroomPermissions.permissionsFor(set, true, Preconditions.areEqual(this.collectionId, str));
    }
}
