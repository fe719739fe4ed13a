/*
 * Value type for a pending contributor with an id, email, person and role, compared field by
 * field, with a consistent hash and a labelled string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServerPendingContributor {

    public final String id;

    public final String email;

    public final Person person;

    public final RoleEnum roleEnum;

    public ServerPendingContributor(String id, String email, Person person, RoleEnum roleEnum) {
        this.id = id;
        this.email = email;
        this.person = person;
        this.roleEnum = roleEnum;
    }

    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof ServerPendingContributor)) return false;
        String id = ((ServerPendingContributor) o).id;
        // Intrinsics.areEqual treats two nulls as equal, so a null email or person on both sides
        // matches. roleEnum is compared by reference.
        if(!Intrinsics.areEqual(this.id, id)) {
            return false;
        } else if(!Intrinsics.areEqual(email, ((ServerPendingContributor) o).email)) {
            return false;
        } else if(!Intrinsics.areEqual(person, ((ServerPendingContributor) o).person)) {
            return false;
        } else {
            return roleEnum == ((ServerPendingContributor) o).roleEnum;
        }
    }

    public final int hashCode() {
        int i;
        // id is dereferenced, so it must be non-null, while a null email, person or role each
        // contributes 0. With only id set, the result is id.hashCode() * 29791, which is 31 cubed.
        i = id.hashCode() * 31;
        String s = email;
        int k = 0;
        int e;
        if(s == null) {
            e = 0;
        } else {
            e = s.hashCode();
        }
        int j = (i + e) * 31;
        Person person1 = person;
        if(person1 == null) {
            i = 0;
        } else {
            i = person1.hashCode();
        }
        i = (j + i) * 31;
        RoleEnum roleenum = roleEnum;
        if(roleenum != null) {
            k = roleenum.hashCode();
        }
        return i + k;
    }

    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("ServerPendingContributor(id=");
        s.append(id);
        s.append(", email=");
        s.append(email);
        s.append(", person=");
        s.append(person);
        s.append(", roleEnum=");
        s.append(roleEnum);
        s.append(')');
        return s.toString();
    }
}
