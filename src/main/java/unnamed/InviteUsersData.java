/*
 * Mutation result data wrapping a users list; equality, hashing and the text form all derive only
 * from that list.
 */
package unnamed;

import com.apollographql.apollo3.api.Mutation;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InviteUsersData implements Mutation.Data {
    public final List users;

    public InviteUsersData(final List users) {
        this.users = users;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InviteUsersData)) {
            return false;
        }
        final InviteUsersData inviteUsersData = (InviteUsersData)o;
        // Intrinsics.areEqual treats two null lists as equal, which matches hashCode returning 0
        // for null.
        return Intrinsics.areEqual(this.users, inviteUsersData.users);
    }

    @Override
    public int hashCode() {
        final List users = this.users;
        int hashCode;
        if (users == null) {
            hashCode = 0;
        }
        else {
            hashCode = users.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // The label printed is inviteUsersToCollection, not the field name users.
        return "Data(inviteUsersToCollection=" + this.users + ")";
    }

}
