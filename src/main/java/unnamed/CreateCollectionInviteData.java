/*
 * Holds the data returned by a mutation, one created collection invite code that may be null,
 * compared and hashed by value.
 */
package unnamed;

import com.apollographql.apollo3.api.Mutation;
import kotlin.jvm.internal.Intrinsics;

public final class CreateCollectionInviteData implements Mutation.Data {
    public final CollectionInviteCode createCollectionInviteCode;

    public CreateCollectionInviteData(CollectionInviteCode collectionInviteCode) {
        this.createCollectionInviteCode = collectionInviteCode;
    }

    /**
     * Equal when both codes are equal by Intrinsics.areEqual, including both null.
     */
    public final boolean equals(Object obj) {
        // The same instance is equal at once; anything that is not a CreateCollectionInviteData,
        // null included, is unequal.
        if (this != obj) {
            if (obj instanceof CreateCollectionInviteData) {
                if (Intrinsics.areEqual(this.createCollectionInviteCode, ((CreateCollectionInviteData) obj).createCollectionInviteCode)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        CollectionInviteCode collectionInviteCode = this.createCollectionInviteCode;
        // A null code hashes to 0, so instances that equals treats as equal always share a hash
        // code.
        return collectionInviteCode == null ? 0 : collectionInviteCode.hashCode();
    }

    public final String toString() {
        // For a null code this yields "Data(createCollectionInviteCode=null)".
        return "Data(createCollectionInviteCode=" + this.createCollectionInviteCode + ')';
    }
}
