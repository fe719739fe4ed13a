/*
 * Static helpers that turn nullable response fields into model objects. Two builders create an
 * ImageRef from ids and a nullable flag. parseTimestamp turns a timestamp string into epoch
 * milliseconds. toPermissions maps a nullable permissions block onto Permissions, with false as
 * the fallback for every flag.
 */
package unnamed;

import com.telsavia.commons.data.Permissions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class ModelFactory {

    /**
     * Returns null when id is null or empty, or when authorId is null; a null hasPlus counts as
     * false.
     */
    public static ImageRef buildAuthEntry(String id, String authorId, Boolean hasPlus, String plusUserId) {
        if (id == null || id.length() == 0 || authorId == null) return null;
        return new ImageRef(
                id,
                kotlin.jvm.internal.Intrinsics.areEqual(hasPlus, Boolean.TRUE),
                null,
                null,
                authorId,
                plusUserId,
                null
        );
    }

    /**
     * Applies the same checks and fills the same fields as buildAuthEntry.
     */
    public static ImageRef buildSessionEntry(String id, String authorId, Boolean hasPlus, String plusUserId) {
        if (id == null || id.length() == 0 || authorId == null) return null;
        return new ImageRef(
                id,
                kotlin.jvm.internal.Intrinsics.areEqual(hasPlus, Boolean.TRUE),
                null,
                null,
                authorId,
                plusUserId,
                null
        );
    }

    /**
     * Returns -1 for null or empty input, for a parse failure, or when the parsed Date is null.
     */
    public static long parseTimestamp(String data, SimpleDateFormat format) {
        long timestamp = -1;
        if (data == null || data.length() == 0) return timestamp;
        try {
            // Fractional seconds longer than three digits before a trailing Z are cut to three, so
            // "05.1234567Z" becomes "05.123Z" before parsing.
            Date date = format.parse(data.replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z"));
            if (date != null) return date.getTime();
        } catch (ParseException ignore) {
        }
        return timestamp;
    }

    /**
     * A null info or a null flag gives false. The second and sixth arguments are always false.
     */
    public static Permissions toPermissions(CollectionData.Permissions info) {
        return new Permissions(
                info != null && info.getCanCopyCollection() != null ? info.getCanCopyCollection() : false,
                false,
                info != null && info.getCanLeaveCollection() != null ? info.getCanLeaveCollection() : false,
                info != null && info.getCanInviteContributors() != null ? info.getCanInviteContributors() : false,
                info != null && info.getCanEditCollectionDetails() != null ? info.getCanEditCollectionDetails() : false,
                false,
                info != null && info.getCanDeleteCollection() != null ? info.getCanDeleteCollection() : false,
                info != null && info.getCanAddChildren() != null ? info.getCanAddChildren() : false,
                info != null && info.getCanEditAllItems() != null ? info.getCanEditAllItems() : false);
    }
}
