/*
 * Maps each SocialNetwork to the drawable and description string its link icon uses, choosing by
 * the constant's ordinal in one switch. It holds no state, and each call builds a new
 * SocialLinkIcon.
 */
package unnamed;

import com.telsavia.telsavia.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The icon and description of each social network a link can point to (moved out of VideoExportUtils).
 */
public abstract class SocialLinkIcons {

    /**
     * Maps by ordinal, so the enum order must match these cases. Any constant beyond 19 throws.
     */
    public static SocialLinkIcon getSocialLinkIcon(SocialNetwork socialLinkType) {
        // A null type fails here with a NullPointerException naming the parameter, before
        // ordinal() is called.
        Intrinsics.checkNotNullParameter(socialLinkType, "type");
        // For example, TWITTER is the fifteenth constant, so its ordinal is 14 and it takes case
        // 14. A constant inserted before it would move it to 15, and it would show the Vimeo icon
        // with nothing failing.
        switch (socialLinkType.ordinal()) {
            case 0:
                // Ordinal 0, NOT_CATEGORISED, gets the generic web icon and the plain social-link
                // description.
                return new SocialLinkIcon(R.drawable.ic_social_web, R.string.accessibility_social_link);
            case 1:
                return new SocialLinkIcon(R.drawable.ic_social_behance, R.string.accessibility_social_link_behance);
            case 2:
                return new SocialLinkIcon(R.drawable.ic_social_blogger, R.string.accessibility_social_link_blogger);
            case 3:
                return new SocialLinkIcon(R.drawable.ic_social_dribbble, R.string.accessibility_social_link_dribbble);
            case 4:
                return new SocialLinkIcon(R.drawable.ic_social_facebook, R.string.accessibility_social_link_facebook);
            case 5:
                return new SocialLinkIcon(R.drawable.ic_social_flickr, R.string.accessibility_social_link_flickr);
            case 6:
                return new SocialLinkIcon(R.drawable.ic_social_instagram, R.string.accessibility_social_link_instagram);
            case 7:
                return new SocialLinkIcon(R.drawable.ic_social_linkedin, R.string.accessibility_social_link_linkedin);
            case 8:
                return new SocialLinkIcon(R.drawable.ic_social_pinterest, R.string.accessibility_social_link_pininterest);
            case 9:
                return new SocialLinkIcon(R.drawable.ic_social_quora, R.string.accessibility_social_link_quora);
            case 10:
                return new SocialLinkIcon(R.drawable.ic_social_reddit, R.string.accessibility_social_link_reddit);
            case 11:
                return new SocialLinkIcon(R.drawable.ic_social_soundcloud, R.string.accessibility_social_link_soundcloud);
            case 12:
                return new SocialLinkIcon(R.drawable.ic_social_tiktok, R.string.accessibility_social_link_tiktok);
            case 13:
                return new SocialLinkIcon(R.drawable.ic_social_tumblr, R.string.accessibility_social_link_tumblr);
            case 14:
                // Ordinal 14, TWITTER, takes its description from accessibility_twitter, not from
                // the accessibility_social_link_ names the other cases use.
                return new SocialLinkIcon(R.drawable.ic_social_twitter, R.string.accessibility_twitter);
            case 15:
                return new SocialLinkIcon(R.drawable.ic_social_vimeo, R.string.accessibility_social_link_vimeo);
            case 16:
                return new SocialLinkIcon(R.drawable.ic_social_telsavia, R.string.accessibility_social_link_telsavia);
            case 17:
                // Ordinal 17, TELSAVIA_VIDEO, is the only case whose drawable is given as a plain
                // resource id rather than an R.drawable name.
                return new SocialLinkIcon(2131231159, R.string.accessibility_telsavia_video_icon);
            case 18:
                return new SocialLinkIcon(R.drawable.ic_social_wordpress, R.string.accessibility_social_link_wordpress);
            case 19:
                return new SocialLinkIcon(R.drawable.ic_social_youtube, R.string.accessibility_social_link_youtube);
            default:
                // NoWhenBranchMatchedException is Kotlin's error for an exhaustive when left
                // unmatched. A newly added network therefore fails here at runtime, not at compile
                // time.
                throw new NoWhenBranchMatchedException();
        }
    }
}
