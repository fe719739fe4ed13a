/*
 * Wraps one invite code string, which may be null, so that equality and hashing depend only on
 * that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionInviteCode {

    public final String code;

    public CollectionInviteCode(String str) {
        this.code = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionInviteCode)) {
            return false;
        }
        CollectionInviteCode collectionInviteCode = (CollectionInviteCode) obj;
        // Two instances whose codes are both null count as equal.
        return Intrinsics.areEqual(this.code, collectionInviteCode.code);
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        // A null code hashes to 0, which agrees with equals treating two null codes as the same.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateCollectionInviteCode(code=" + this.code + ")";
    }
}
