/*
 * Immutable value for a link item: an id, a cover image, a title, a description, a domain, a
 * reaction count, and an optional timestamp and creator. The main constructor runs jw.r on the id,
 * cover image, title and description, and derives isTwitter from the domain's name. The second
 * constructor first swaps masked arguments for defaults and then delegates. equals, hashCode and
 * toString all cover the same eight stored fields and leave out isTwitter.
 */
package unnamed;

public final class LinkItemData {
    public final int reactionCount;

    public final String id, title, description;

    public final CoverImage coverImage;

    public final Long timestamp;

    public final String creator;

    public final LinkDomain domain;

    /**
     * Fixed at construction by comparing domain.name with "Twitter" through jw.i.
     */
    public final boolean isTwitter;

    public LinkItemData(String id, CoverImage coverImage, String title, String description, LinkDomain domain, int reactionCount, Long timestamp, String creator) {
        super();
        jw.r("", id);
        jw.r("coverImage", coverImage);
        jw.r("title", title);
        jw.r("description", description);
        this.id = id;
        this.coverImage = coverImage;
        this.title = title;
        this.description = description;
        this.domain = domain;
        this.reactionCount = reactionCount;
        this.timestamp = timestamp;
        this.creator = creator;
        // domain is dereferenced without a check, so a null domain fails construction with a
        // NullPointerException.
        this.isTwitter = jw.i(domain.name, "Twitter");
    }

    // Bits of defaults select the default value for reactionCount (0x20), timestamp (0x40) and creator (0x80).
    public LinkItemData(String id, CoverImage coverImage, String title, String description, LinkDomain domain, int reactionCount, Long timestamp, String creator, int defaults) {
        // Example: defaults 0x60 gives reactionCount 0 and a null timestamp, while creator keeps
        // the value passed in; bits other than 0x20, 0x40 and 0x80 have no effect here.
        this(id, coverImage, title, description, domain, (defaults & 0x20) != 0 ? 0 : reactionCount, (defaults & 0x40) != 0 ? null : timestamp, (defaults & 0x80) != 0 ? null : creator);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkItemData)) {
            return false;
        }
        LinkItemData item = (LinkItemData) other;
        if (!jw.i(id, item.id)) {
            return false;
        }
        if (!jw.i(coverImage, item.coverImage)) {
            return false;
        }
        if (!jw.i(title, item.title)) {
            return false;
        }
        if (!jw.i(description, item.description)) {
            return false;
        }
        if (!jw.i(domain, item.domain)) {
            return false;
        }
        // reactionCount is a primitive, so it is compared with != while the boxed timestamp goes
        // through jw.i.
        if (reactionCount != item.reactionCount) {
            return false;
        }
        if (!jw.i(timestamp, item.timestamp)) {
            return false;
        }
        if (!jw.i(creator, item.creator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order; arithmetic wraps on overflow. Example: with
        // id hash 1 and cover hash 2, coverHash is (2 + 31) × 31 = 1023.
        int idHash = id.hashCode() * 31;
        int coverHash = (coverImage.hashCode() + idHash) * 31;
        int titleHash = kf3.g(title, coverHash, 31);
        int descriptionHash = kf3.g(description, titleHash, 31);
        int domainHash = (domain.hashCode() + descriptionHash) * 31;
        int countHash = kf3.f(reactionCount, domainHash, 31);
        Long timestamp = this.timestamp;
        // A null timestamp or creator adds 0, while id, coverImage and domain are dereferenced
        // directly and must be non-null.
        int timestampHash = (countHash + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        String creator = this.creator;
        return timestampHash + (creator != null ? creator.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return qn0.p(new StringBuilder("LinkItemData(id=").append(id).append(", coverImage=").append(coverImage)
                .append(", title=").append(title).append(", description=").append(description).append(", domain=").append(domain)
                .append(", reactionCount=").append(reactionCount).append(", timestamp=").append(timestamp).append(", creator="), creator, ")");
    }
}
