/*
 * Data access object for a profiles table: it reads profiles by id through SQL queries run with
 * eee.c, upserts through eee.d, and rewrites a whole profile row with a hand-built UPDATE
 * statement. FollowingState values are stored as their uppercase names and converted by the two
 * static helpers. The constructor sets up insert and update adapters and numbered QueryStatement
 * objects on the same xia database, which the query methods then use.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.telsavia.database.profiles.ProfileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class ProfileDao implements ProfileQueries {
    /**
     * Both adapters receive this DAO as well as the database, and codes 0 and 1 tell them apart.
     */
    public final InsertUpdateAdapter insertAdapter;
    public final InsertUpdateAdapter updateAdapter;

    public final xia database;

    public final QueryStatement deleteByIdStatement;
    public final QueryStatement insertProfileStatement;
    public final QueryStatement updateProfileStatement;

    public final CodedOutput cache = new CodedOutput(23, 0);
    public final ModelMapper pendingWrites = new ModelMapper(11);
    public final AccountScopeTypes queryCache = new AccountScopeTypes(9);

    public final QueryStatement selectAllStatement;
    public final QueryStatement selectByIdStatement;
    public final QueryStatement selectFollowersStatement;

    public ProfileDao(xia db) {
        database = db;
        insertAdapter = new InsertUpdateAdapter(this, db, 0);
        updateAdapter = new InsertUpdateAdapter(this, db, 1);
        selectByIdStatement = new QueryStatement(db, 0);
        new QueryStatement(db, 1);
        selectAllStatement = new QueryStatement(db, 2);
        selectFollowersStatement = new QueryStatement(db, 3);
        deleteByIdStatement = new QueryStatement(db, 4);
        insertProfileStatement = new QueryStatement(db, 5);
        updateProfileStatement = new QueryStatement(db, 6);
    }

    /**
     * Maps each of the four FollowingState ordinals 0 to 3 to its stored name; for example ordinal
     * 2 gives "FOLLOWING". Any other ordinal throws IllegalArgumentException.
     */
    public static String followStateToString(ProfileDao dao, FollowingState value) {
        int ordinal = value.ordinal();
        String str;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        str = "NOT_APPLICABLE";
                    } else {
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
                    }
                } else {
                    str = "FOLLOWING";
                }
            } else {
                str = "NOT_FOLLOWING";
            }
        } else {
            str = "UNKNOWN";
        }
        return str;
    }

    /**
     * Inverse of followStateToString; an unknown string throws IllegalArgumentException, and a
     * null argument makes the string switch itself throw NullPointerException.
     */
    public static FollowingState stringToFollowState(String str) {
        switch (str) {
            case "UNKNOWN":
                return FollowingState.UNKNOWN;
            case "NOT_FOLLOWING":
                return FollowingState.NOT_FOLLOWING;
            case "FOLLOWING":
                return FollowingState.FOLLOWING;
            case "NOT_APPLICABLE":
                return FollowingState.NOT_APPLICABLE;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    public final Object getProfileById(String userId, xb2 continuation) {
        TreeMap queryMap = fja.w0;
        // LIMIT 1 caps the result at one row. userId is passed to bindStringArg for position 1,
        // which returns the CancellationSignal handed to eee.c.
        fja statement = b53.r0(1, "SELECT * FROM profiles_table WHERE id = ? LIMIT 1");
        CancellationSignal signal = CancellationHelper.bindStringArg(statement, 1, userId);
        return eee.c(database, signal, new ProfileQueryCallable(this, statement, 0), continuation);
    }

    public final Object upsertProfile(ProfileEntity entity, xb2 continuation) {
        // The upsert runs through eee.d with UpsertCallable code 0; no cancellation signal is
        // involved.
        return eee.d(database, new UpsertCallable(this, entity, 0), continuation);
    }

    public final Object getProfilesById(String userId, xb2 continuation) {
        TreeMap queryMap = fja.w0;
        // Unlike getProfileById there is no LIMIT, so every row with this id is read, and callable
        // code 3 handles the result.
        fja statement = b53.r0(1, "SELECT * from profiles_table WHERE id = ?");
        CancellationSignal signal = CancellationHelper.bindStringArg(statement, 1, userId);
        return eee.c(database, signal, new ProfileQueryCallable(this, statement, 3), continuation);
    }

    public final Long updateProfileRow(final ProfileEntity entity) {
        List<String> socialLinksUrl;
        Iterable<UserBadge> socialLinks = entity.socialLinkUrls;
        // Only the url of each UserBadge in socialLinkUrls is kept.
        if (socialLinks != null) {
            socialLinksUrl = new ArrayList<>(fr1.D(socialLinks, 10));
            for (UserBadge userBadge : socialLinks) {
                socialLinksUrl.add(userBadge.url);
            }
        } else {
            socialLinksUrl = null;
        }

        List<String> socialLinks2 = j14.g;
        // A null list is replaced with j14.g, so both lists can be tested with isEmpty below.
        if (socialLinksUrl == null) {
            socialLinksUrl = socialLinks2;
        }
        // An empty list writes the bare word null without quotes; otherwise the urls are joined by
        // ir1.e0 with a comma separator, then escaped and wrapped in double quotes.
        String socialLinksString = socialLinksUrl.isEmpty() ? "null" : HashUtils.concatPair("\"" + escapeValue(ir1.e0(socialLinksUrl, ",", null, null, null, 62)), "\"");

        List<String> badges = entity.badges;
        if (badges == null) {
            badges = socialLinks2;
        }
        String str3 = "null";
        if (!badges.isEmpty()) {
            // Badges follow the same rule: a null or empty list becomes unquoted null, and any
            // other list becomes one quoted, escaped, comma-joined string.
            str3 = HashUtils.concatPair("\"" + escapeValue(ir1.e0(badges, ",", null, null, null, 62)), "\"");
        }

        String escapedName = LikeComposables.escapeQuotes(entity.name);
        String escapedBio = LikeComposables.escapeQuotes(entity.bio);
        ImageInfo2 image = entity.image;
        // A missing image leaves all of these null, and StringBuilder then writes each one as the
        // text null between the quotes.
        String imageId = image != null ? image.id : null;
        String str = image != null ? image.url : null;
        Boolean isImageDefault = image != null ? ap0.a(image.isDefault) : null;
        Integer imageWidth = image != null ? image.width : null;
        Integer imageHeight = image != null ? image.height : null;
        ImageInfo2 background = entity.background;
        String backgroundId = background != null ? background.id : null;
        String str2 = background != null ? background.url : null;
        Boolean isBackgroundDefault = background != null ? ap0.a(background.isDefault) : null;
        Integer backgroundWidth = background != null ? background.width : null;
        Integer backgroundHeight = background != null ? background.height : null;

        // Text values pass through escapeQuotes. verified, socialLinkUrls and badges are written
        // without surrounding quotes, while every image field is quoted.
        StringBuilder sb = CancellationHelper.startBuilder("UPDATE profiles_table SET name = \"", escapedName, "\", handle = \"");
        AtomicHelper.appendParts(sb, escapeValue(entity.handle), "\", bio = \"", escapedBio, "\", socialLinkUrls = ");
        sb.append(socialLinksString);
        sb.append(", verified = ");
        sb.append(entity.verified);
        sb.append(", badges = ");
        sb.append(str3);
        sb.append(", avatarImage_id = \"");
        AtomicHelper.appendParts(sb, escapeValue(imageId), "\", avatarImage_url = \"", escapeValue(str), "\", avatarImage_isDefault = \"");
        sb.append(isImageDefault);
        sb.append("\", avatarImage_width = \"");
        sb.append(imageWidth);
        sb.append("\", avatarImage_height = \"");
        sb.append(imageHeight);
        sb.append("\", backgroundImage_id = \"");
        sb.append(escapeValue(backgroundId));
        sb.append("\", backgroundImage_url = \"");
        sb.append(escapeValue(str2));
        sb.append("\", backgroundImage_isDefault = \"");
        sb.append(isBackgroundDefault);
        sb.append("\", backgroundImage_width = \"");
        sb.append(backgroundWidth);
        sb.append("\", backgroundImage_height = \"");
        sb.append(backgroundHeight);
        sb.append("\" WHERE id = \"");
        // The WHERE clause matches the escaped entity id.
        final String query = StringConcat.appendPairToString(sb, escapeValue(entity.id), "\"");

        // The finished statement runs through queryLong, and its long result is wrapped with
        // ap0.d.
        return ap0.d(queryLong(new lgb(query)));
    }

    /**
     * Passes null through unchanged, so optional fields can be escaped without a prior check.
     */
    private static String escapeValue(String value) {
        return value == null ? null : LikeComposables.escapeQuotes(value);
    }

    /**
     * Returns the first column of the first row, or 0 when the cursor is empty.
     */
    public final long queryLong(lgb query) {
        long retVal = 0;
        database.b();
        Cursor cursor = f75.F(database, query, false);
        try {
            if (cursor.moveToFirst()) {
                retVal = cursor.getLong(0);
            }
            return retVal;
        } finally {
            cursor.close();
        }
    }
}
