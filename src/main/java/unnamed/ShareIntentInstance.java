/*
 * Pairs an int title with an Intent as an immutable value; equality checks the title first, then
 * the intent.
 */
package unnamed;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class ShareIntentInstance {

    public final Intent intent;
    public final int title;

    public ShareIntentInstance(int title, Intent intent) {
        this.title = title;
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareIntentInstance)) {
            return false;
        }
        ShareIntentInstance shareIntentInstance = (ShareIntentInstance) obj;
        if (this.title != shareIntentInstance.title) {
            return false;
        }
        return Intrinsics.areEqual(this.intent, shareIntentInstance.intent);
    }

    @Override
    public final int hashCode() {
        // The title is weighted by 31 and the intent's hash is added, so title 2 gives 62 plus the
        // intent hash; the intent must be non-null here.
        return this.intent.hashCode() + Integer.hashCode(this.title) * 31;
    }

    @Override
    public final String toString() {
        return "ShareIntentInstance(title=" + this.title + ", intent=" + this.intent + ")";
    }
}
