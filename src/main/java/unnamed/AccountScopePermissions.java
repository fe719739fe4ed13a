/*
 * Immutable value holding a role and four permission flags, with field-by-field equality, a
 * matching hash and a readable string form. Equal instances produce equal hashes because hashCode
 * combines exactly the fields that equals compares.
 */
package unnamed;

public final class AccountScopePermissions {

    public final AccountScopeRole role;
    public final boolean canDelete;
    public final boolean canEdit;
    public final boolean canLeave;
    public final boolean canViewBookmarks;
    /**
     * The parameter order is canEdit then canDelete, which differs from the field declaration
     * order, so positional callers must follow the parameter list.
     */
    public AccountScopePermissions(AccountScopeRole role, boolean canEdit, boolean canDelete, boolean canLeave, boolean canViewBookmarks) {
        this.role = role;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canLeave = canLeave;
        this.canViewBookmarks = canViewBookmarks;
    }

    public final boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof AccountScopePermissions)) {
                return false;
            }
            obj = (AccountScopePermissions)obj;
            // role is compared by reference, so two distinct role objects make the instances
            // unequal even if those objects look alike.
            if(role != ((AccountScopePermissions) (obj)).role) {
                return false;
            }
            if(canEdit != ((AccountScopePermissions) (obj)).canEdit) {
                return false;
            }
            if(canDelete != ((AccountScopePermissions) (obj)).canDelete) {
                return false;
            }
            if(canLeave != ((AccountScopePermissions) (obj)).canLeave) {
                return false;
            }
            if(canViewBookmarks != ((AccountScopePermissions) (obj)).canViewBookmarks) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        byte byte0 = 1;
        int i;
        int j;
        if(canEdit) {
            i = 1;
        } else {
            i = 0;
        }
        if(canDelete) {
            j = 1;
        } else {
            j = 0;
        }
        int k;
        if(canLeave) {
            k = 1;
        } else {
            k = 0;
        }
        if(!canViewBookmarks) {
            byte0 = 0;
        }
        // Standard 31-multiplier fold with each flag counted as 0 or 1. For role hash h with only
        // canEdit true, the result is 923521h + 29791. It throws NullPointerException when role is
        // null.
        return (((role.hashCode() * 31 + i) * 31 + j) * 31 + k) * 31 + byte0;
    }

    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("AccountScopePermissions(role=");
        s.append(role);
        s.append(", canEdit=");
        s.append(canEdit);
        s.append(", canDelete=");
        s.append(canDelete);
        s.append(", canLeave=");
        s.append(canLeave);
        s.append(", canViewBookmarks=");
        s.append(canViewBookmarks);
        s.append(')');
        return s.toString();
    }
}
