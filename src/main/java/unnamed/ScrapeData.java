/*
 * Immutable value holding data scraped for a page. title is required, and description, image,
 * originalUrl, json and guessedContentType may be null. The six-argument constructor is the only
 * one that stores fields, and it rejects a null title through Kotlin's parameter check. The mask
 * constructor and copy$default both build through it. equals, hashCode and toString cover all six
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScrapeData {

    public final String title;
    public final String description;
    public final String image;
    public final String originalUrl;
    public final String json;
    public final String guessedContentType;

    // Each set bit in mask replaces the matching argument with null.
    public ScrapeData(String title, String description, String image, String originalUrl, String json, int mask) {
        this(
                title,
                (mask & 2) != 0 ? null : description,
                (mask & 4) != 0 ? null : image,
                (mask & 8) != 0 ? null : originalUrl,
                (mask & 16) != 0 ? null : json,
                (String) null
        );
    }

    public ScrapeData(
            String title,
            String description,
            String image,
            String originalUrl,
            String json,
            String guessedContentType
    ) {
        // Throws NullPointerException for a null title, so hashCode can call title.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.description = description;
        this.image = image;
        this.originalUrl = originalUrl;
        this.json = json;
        this.guessedContentType = guessedContentType;
    }

    // Set bits in mask keep the original's value; otherwise the given value (or null) is used.
    public static ScrapeData copy$default(
            ScrapeData original,
            String originalUrl,
            String guessedContentType,
            int mask
    ) {
        // Only originalUrl and guessedContentType can come from the arguments. title, description,
        // image and json are either copied from the original, when their bit is set, or left null.
        // For example, mask 31 copies the first five fields and takes guessedContentType from the
        // argument.
        String title = null;
        if ((mask & 1) != 0) {
            title = original.title;
        }
        String description = null;
        if ((mask & 2) != 0) {
            description = original.description;
        }
        String image = null;
        if ((mask & 4) != 0) {
            image = original.image;
        }
        if ((mask & 8) != 0) {
            originalUrl = original.originalUrl;
        }
        String json = null;
        if ((mask & 16) != 0) {
            json = original.json;
        }
        if ((mask & 32) != 0) {
            guessedContentType = original.guessedContentType;
        }
        // When bit 1 is clear, title is still null at this point, so this check throws.
        Intrinsics.checkNotNullParameter(title, "title");
        return new ScrapeData(title, description, image, originalUrl, json, guessedContentType);
    }

    /**
     * Compares all six fields in declaration order with null-tolerant equality and stops at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof ScrapeData)) {
            result = false;
        } else {
            ScrapeData data = (ScrapeData) other;
            String otherTitle = data.title;
            if (!Intrinsics.areEqual(this.title, otherTitle)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.description, data.description)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.image, data.image)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.originalUrl, data.originalUrl)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.json, data.json)) {
                result = false;
            } else {
                result = Intrinsics.areEqual(this.guessedContentType, data.guessedContentType);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from title's hash and, for each further field, multiplies by 31 and adds its
        // hash, with null counting as 0.
        int result = this.title.hashCode();
        int hash = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
        hash = (hash * 31) + (this.image == null ? 0 : this.image.hashCode());
        hash = (hash * 31) + (this.originalUrl == null ? 0 : this.originalUrl.hashCode());
        hash = (hash * 31) + (this.json == null ? 0 : this.json.hashCode());
        return (hash * 31) + (this.guessedContentType != null ? this.guessedContentType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ScrapeData(title=" + this.title
                + ", description=" + this.description
                + ", image=" + this.image
                + ", originalUrl=" + this.originalUrl
                + ", json=" + this.json
                + ", guessedContentType=" + this.guessedContentType + ")";
    }
}
