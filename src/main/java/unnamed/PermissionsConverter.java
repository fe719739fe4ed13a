package unnamed;

import java.util.Set;

/**
 * Wraps toPermissions as a two-argument function; its second flag is always true.
 */
public final class PermissionsConverter extends AdaptedFunctionReference implements Function2 {
    public final String $userId;

    public PermissionsConverter(String str) {
        super(2, MathUtils3.class, "toPermissions", "invoke$toPermissions(Ljava/lang/String;Ljava/util/Set;Ljava/lang/String;)Lcom/telsavia/commons/data/Permissions;", 0);
        this.$userId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Set set = (Set) obj;
        String str = (String) obj2;
        Preconditions.checkNotNullParameter("p0", set);
        Preconditions.checkNotNullParameter("p1", str);
        // The last flag is true only when the given id equals the $userId captured at
        // construction.
        return ClassroomPermissions.permissionsFor(set, true, Preconditions.areEqual(this.$userId, str));
    }
}
