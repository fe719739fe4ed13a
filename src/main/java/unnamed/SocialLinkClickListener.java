/*
 * Click listener that opens one of the shown user's profile links through its helper, with the
 * link picked by the index given at construction. Index 0 uses getWebsiteUrl, 1 getFacebookUrl, 2
 * getTwitterUrl, 3 getInstagramUrl, and any other value getTumblrUrl.
 */
package unnamed;

import android.view.View;

import com.giphy.sdk.core.models.User;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int index;
    public final MultiRoleHelper owner;

    public SocialLinkClickListener(MultiRoleHelper multiRoleHelper, int i) {
        this.index = i;
        this.owner = multiRoleHelper;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MultiRoleHelper multiRoleHelper = this.owner;
        switch (i) {
            case 0:
                Preconditions.checkNotNullParameter("this$0", multiRoleHelper);
                // secondary must hold a User, or the cast throws. The URL is read at click time,
                // so a later change to secondary is seen.
                multiRoleHelper.openUrl(((User) multiRoleHelper.secondary).getWebsiteUrl());
                return;
            case 1:
                Preconditions.checkNotNullParameter("this$0", multiRoleHelper);
                multiRoleHelper.openUrl(((User) multiRoleHelper.secondary).getFacebookUrl());
                return;
            case 2:
                Preconditions.checkNotNullParameter("this$0", multiRoleHelper);
                multiRoleHelper.openUrl(((User) multiRoleHelper.secondary).getTwitterUrl());
                return;
            case 3:
                Preconditions.checkNotNullParameter("this$0", multiRoleHelper);
                multiRoleHelper.openUrl(((User) multiRoleHelper.secondary).getInstagramUrl());
                return;
            // Any index outside 0 to 3, negative ones included, opens the Tumblr link.
            default:
                Preconditions.checkNotNullParameter("this$0", multiRoleHelper);
                multiRoleHelper.openUrl(((User) multiRoleHelper.secondary).getTumblrUrl());
                return;
        }
    }
}
