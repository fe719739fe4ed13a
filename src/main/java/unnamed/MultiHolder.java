/*
 * Sorts one link into a SocialMedia kind and gives a recognised link an https scheme when it lacks
 * one. The constructor compiles the site pattern once, and each convert call reuses it: it
 * searches the link for a known site name, maps the captured name to a kind, and returns a
 * UserBadge pairing that kind with the link, rewritten or not.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Sorts a profile's links by the site they point at (kind 28 of the merged UserCache, moved here:
 * the pattern of the sites it knows and categorizeLink as convert).
 */
public final class MultiHolder {
    /**
     * Group 1 is the whole alternation, so on any match it holds exactly the site name that
     * convert switches on.
     */
    public final Pattern value;

    public MultiHolder(int kind) {
        // The switch in convert compares the captured text to these alternatives verbatim, so a
        // change here needs a matching case there.
        this.value = Pattern.compile("(twitter.com|linkedin.com|facebook.com|fb.me|tiktok.com|youtube.com|youtu.be|reddit.com|instagram.com|pinterest.co|soundcloud.com|flickr.com|vimeo.com|telsavia.com|behance.net|blogger.com|dribbble.com|quora.com|tumblr.com|wordpress)");
    }

    /**
     * Never fails on content: an unmatched or empty link comes back as NOT_CATEGORISED with the
     * text unchanged.
     */
    public final UserBadge convert(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        SocialMedia socialMedia = SocialMedia.NOT_CATEGORISED;
        if (!(link.length() > 0)) {
            return new UserBadge(SocialMedia.NOT_CATEGORISED, link);
        }
        Matcher matcher = this.value.matcher((CharSequence)link);
        String url = link;
        // find searches anywhere in the link and takes the leftmost match, so
        // "youtube.com/twitter.com" is YOU_TUBE, and a site name inside a path also counts.
        if(matcher.find()) {
            String group = matcher.group(1);
            if(group != null) {
                switch(group) {
                    case "wordpress":
                        socialMedia = SocialMedia.WORD_PRESS;
                        break;
                    case "telsavia.com":
                        socialMedia = SocialMedia.TELSAVIA;
                        break;
                    case "vimeo.com":
                        socialMedia = SocialMedia.VIMEO;
                        break;
                    case "twitter.com":
                        socialMedia = SocialMedia.TWITTER;
                        break;
                    case "tumblr.com":
                        socialMedia = SocialMedia.TUMBLR;
                        break;
                    case "tiktok.com":
                        socialMedia = SocialMedia.TIKTOK;
                        break;
                    case "soundcloud.com":
                        socialMedia = SocialMedia.SOUND_CLOUD;
                        break;
                    case "reddit.com":
                        socialMedia = SocialMedia.REDDIT;
                        break;
                    case "quora.com":
                        socialMedia = SocialMedia.QUORA;
                        break;
                    case "pinterest.co":
                        socialMedia = SocialMedia.PIN_INTEREST;
                        break;
                    case "linkedin.com":
                        socialMedia = SocialMedia.LINKED_IN;
                        break;
                    case "instagram.com":
                        socialMedia = SocialMedia.INSTAGRAM;
                        break;
                    case "flickr.com":
                        socialMedia = SocialMedia.FLICKR;
                        break;
                    case "facebook.com":
                        socialMedia = SocialMedia.FACEBOOK;
                        break;
                    // Both this short host and facebook.com map to FACEBOOK, as youtu.be and
                    // youtube.com both map to YOU_TUBE below.
                    case "fb.me":
                        socialMedia = SocialMedia.FACEBOOK;
                        break;
                    case "dribbble.com":
                        socialMedia = SocialMedia.DRIBBBLE;
                        break;
                    case "blogger.com":
                        socialMedia = SocialMedia.BLOGGER;
                        break;
                    case "behance.net":
                        socialMedia = SocialMedia.BEHANCE;
                        break;
                    case "youtube.com":
                        socialMedia = SocialMedia.YOU_TUBE;
                        break;
                    case "youtu.be":
                        socialMedia = SocialMedia.YOU_TUBE;
                        break;
                }
            }
        }

        // Recognised links without a scheme or "www." prefix get an https scheme.
        if(socialMedia != SocialMedia.NOT_CATEGORISED && (!StringsKt.startsWith(link, "www.", false) && !StringsKt.startsWith(link, "http", false))) {
            url = "https://" + link;
        }

        // The kind and url are returned together, so callers never need to re-run the match to
        // know whether the link was rewritten.
        return new UserBadge(socialMedia, url);
    }
}
