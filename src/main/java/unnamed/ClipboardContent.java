/*
 * Immutable value holder that pairs a list of URLs, which must not be null, with a note that may
 * be null. Its equality, hash and text form are all built from both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClipboardContent {
    public final List urls;
    public final String note;

    /**
     * The Kotlin check rejects a null urls list here, while note is stored as given and may be
     * null.
     */
    public ClipboardContent(List urls, String note) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        this.urls = urls;
        this.note = note;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClipboardContent)) {
            return false;
        }
        ClipboardContent other = (ClipboardContent) o;
        List otherUrls = other.urls;
        if (!Intrinsics.areEqual(this.urls, otherUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, other.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the urls hash times 31 plus the note hash, with 0 standing in for a null
        // note. For example, a urls hash of 2 with a null note gives 62.
        int result = urls.hashCode() * 31;
        String noteValue = this.note;
        return result + (noteValue == null ? 0 : noteValue.hashCode());
    }

    @Override
    public final String toString() {
        return "ClipboardContent(urls=" + urls + ", note=" + note + ")";
    }
}
