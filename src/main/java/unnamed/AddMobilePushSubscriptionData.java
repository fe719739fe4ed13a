/*
 * Holds the result of a GraphQL mutation as one nullable field and gives it value semantics.
 * Equality and hash depend only on that field, and toString prints it in a Data(...) form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddMobilePushSubscriptionData implements com.apollographql.apollo3.api.Mutation.Data {
    public final AddMobilePushSubscription addMobilePushSubscription;

    public AddMobilePushSubscriptionData(AddMobilePushSubscription addMobilePushSubscription) {
        this.addMobilePushSubscription = addMobilePushSubscription;
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0, so two results that both hold null hash alike and compare
        // equal.
        return addMobilePushSubscription == null ? 0 : addMobilePushSubscription.hashCode();
    }

    @Override
    public String toString() {
        return "Data(addMobilePushSubscription=" + addMobilePushSubscription + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AddMobilePushSubscriptionData)) return false;
        AddMobilePushSubscriptionData other = (AddMobilePushSubscriptionData) obj;
        if (!Intrinsics.areEqual(this.addMobilePushSubscription, other.addMobilePushSubscription)) return false;
        return true;
    }
}
