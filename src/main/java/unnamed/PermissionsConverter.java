package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps toPermissions as a two-argument function; its second flag is always true. The original
 * was a function reference to a toPermissions helper; a plain lambda does the same call.
 */
public final class PermissionsConverter extends Lambda implements Function2 {
    public final String $userId;

    public PermissionsConverter(String str) {
        super(2);
        this.$userId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Set set = (Set) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(set, "p0");
        Intrinsics.checkNotNullParameter(str, "p1");
        // The last flag is true only when the given id equals the $userId captured at
        // construction.
        return ClassroomPermissions.permissionsFor(set, true, Intrinsics.areEqual(this.$userId, str));
    }
}
