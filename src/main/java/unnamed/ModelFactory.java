package unnamed;

import com.telsavia.commons.data.Permissions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class ModelFactory {

    /**
     * Returns null unless id is non-empty and authorId is non-null. A null hasPlus counts as
     * false. Both builders produce identical entries.
     */
    public static ImageInfo2 buildAuthEntry(String id, String authorId, Boolean hasPlus, String plusUserId) {
        if (id == null || id.length() == 0 || authorId == null) return null;
        return new ImageInfo2(
                id,
                NullChecks.areEqual(hasPlus, Boolean.TRUE),
                null,
                null,
                authorId,
                plusUserId,
                76
        );
    }

    public static ImageInfo2 buildSessionEntry(String id, String authorId, Boolean hasPlus, String plusUserId) {
        if (id == null || id.length() == 0 || authorId == null) return null;
        return new ImageInfo2(
                id,
                NullChecks.areEqual(hasPlus, Boolean.TRUE),
                null,
                null,
                authorId,
                plusUserId,
                76
        );
    }

    /**
     * Returns -1 for null, empty or unparsable input, otherwise epoch milliseconds. The pattern
     * and time zone of the given format decide the result.
     */
    public static long parseTimestamp(String data, SimpleDateFormat format) {
        long timestamp = -1;
        if (data == null || data.length() == 0) return timestamp;
        try {
            Date date = format.parse(data);
            if (date != null) return date.getTime();
        } catch (ParseException ignore) {
        }
        return timestamp;
    }

    /**
     * A null info or a null flag becomes false. The second permission is always false.
     */
    public static Permissions toPermissions(PermissionsData info) {
        return new Permissions(
                info != null && info.canCopy != null ? info.canCopy : false,
                false,
                info != null && info.canEnableCopy != null ? info.canEnableCopy : false,
                info != null && info.canLeave != null ? info.canLeave : false,
                info != null && info.canInvite != null ? info.canInvite : false,
                info != null && info.canEdit != null ? info.canEdit : false,
                info != null && info.allowAllVisibilityOptions != null ? info.allowAllVisibilityOptions : false,
                info != null && info.canDelete != null ? info.canDelete : false,
                2);
    }
}
