/*
 * Runs one prepared SQL statement against the profile DAO's database and maps the cursor rows into
 * ProfileEntity objects, either the first row alone or every row as a list. The int variant fixed
 * at construction picks both the path and the cleanup: call() sends 0 and any unlisted value to
 * loadProfile, and sends 1 and 2 to loadProfiles. Every branch looks up all 26 column indexes
 * before reading, then converts each row the same way. List, badge, follow-state and content-type
 * text go to helpers on or beside the DAO, and two sets of seven prefixed columns fold into an
 * optional avatar image and an optional background image. The cursor is closed in a finally block
 * on every path. The statement is released in that same block by every branch except the default
 * branch of loadProfiles, which call() reaches for variant 2; for that variant, finalize() does
 * the release instead.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.database.profiles.ProfileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

/**
 * Implements raw Callable, so call() is typed to return Object even though it returns either a
 * ProfileEntity, null, or an ArrayList of ProfileEntity depending on variant.
 */
public final class ProfileQueryCallable implements Callable {
    /**
     * Read by the switch in every method. 0 reads one profile and 1 reads a list, and both release
     * the statement after the run. 2 reads a list and leaves release to finalize(). Any other
     * value behaves like 0 when reached through call().
     */
    public final int variant;
    /**
     * Supplies the database handle plus the cache, badgesConverter and queryCache fields that each
     * row mapping reads through.
     */
    public final ProfileDao dao;
    /**
     * Prepared statement executed by every load; this object decides when it is released, either
     * right after a load or in finalize(), depending on variant.
     */
    public final SqlStatement query;

    /**
     * Stores the three values as given with no checks; a null dao fails only later, when a load
     * reads dao.database.
     */
    public ProfileQueryCallable(ProfileDao dao, SqlStatement query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Ties statement release to garbage collection for variant 2, whose load path never releases
     * it. The collector runs this at an unspecified time, so for that variant the statement stays
     * held until then.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.variant) {
            case 2:
                // This variant does not release the statement after each query, only here
                this.query.release();
                return;
            // Every other variant releases its statement inside the load itself, so only the
            // superclass finalizer runs here.
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Dispatches on variant without touching the database itself; the chosen load method does the
     * query, the mapping and the cleanup.
     */
    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return loadProfile();
            case 1:
                return loadProfiles();
            // Variant 2 shares the list loader with variant 1 but lands in that method's default
            // branch, which skips the per-run release.
            case 2:
                return loadProfiles();
            // Any variant other than 0, 1 or 2, for example 3 or -1, falls through to loadProfile,
            // which then takes its own default branch.
            default:
                return loadProfile();
        }
    }

    /**
     * Maps at most the first row of the result into one ProfileEntity and returns null when the
     * query yields no rows. Both branches run the same code, and each closes the cursor and
     * releases the statement before returning or throwing.
     */
    public final ProfileEntity loadProfile() {
        switch (this.variant) {
            case 0: {
                // Kept in a local because the row mapping below reaches the DAO's converter fields
                // several times.
                ProfileDao profileDao = this.dao;
                Cursor cursor = DbUtils.query(profileDao.database, this.query, false);
                ProfileEntity entity;
                try {
                    // Indexes are looked up by name once, before any row is read.
                    // CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException when a
                    // column is missing, so the statement must select all 26 names used below,
                    // including every avatarImage_ and backgroundImage_ column.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int handleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "handle");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
                    int socialLinkUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socialLinkUrls");
                    int uncategorisedCollectionsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uncategorisedCollectionsUrl");
                    int followingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following");
                    int followerCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followerCount");
                    int followingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followingCount");
                    int verifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "verified");
                    int badgesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badges");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_url");
                    int avatarIsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_isDefault");
                    int avatarWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_width");
                    int avatarHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_height");
                    int avatarIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_id");
                    int avatarBlurHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_blurHash");
                    int avatarCanvaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_canvaId");
                    int backgroundUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_url");
                    int backgroundIsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_isDefault");
                    int backgroundWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_width");
                    int backgroundHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_height");
                    int backgroundIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_id");
                    int backgroundBlurHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_blurHash");
                    int backgroundCanvaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_canvaId");
                    // Only the first row is read and any further rows are ignored; an empty result
                    // skips straight to the null entity.
                    if (cursor.moveToFirst()) {
                        // name, handle, id and bio are read without an isNull check, unlike the
                        // optional columns below, so they reach the entity exactly as getString
                        // returns them.
                        String name = cursor.getString(nameIndex);
                        String handle = cursor.getString(handleIndex);
                        String id = cursor.getString(idIndex);
                        String bio = cursor.getString(bioIndex);
                        // A NULL column becomes a null argument to the DAO cache's toStringList,
                        // which turns the stored text into the ArrayList the entity holds.
                        String socialLinkUrlsValue = cursor.isNull(socialLinkUrlsIndex) ? null : cursor.getString(socialLinkUrlsIndex);
                        ArrayList socialLinkUrls = profileDao.cache.toStringList(socialLinkUrlsValue);
                        String uncategorisedCollectionsUrl = cursor.isNull(uncategorisedCollectionsUrlIndex) ? null : cursor.getString(uncategorisedCollectionsUrlIndex);
                        // The follow state has no isNull guard; its raw text goes straight to
                        // ProfileDao.parseFollowingState.
                        FollowingState following = ProfileDao.parseFollowingState(cursor.getString(followingIndex));
                        // Both counts are read as plain int with no null handling.
                        int followerCount = cursor.getInt(followerCountIndex);
                        int followingCount = cursor.getInt(followingCountIndex);
                        // verified is tri-state: a NULL column gives null, 0 gives false, and any
                        // other integer gives true, so a stored 1 and a stored 7 both map to
                        // Boolean.TRUE.
                        Integer verifiedValue = cursor.isNull(verifiedIndex) ? null : Integer.valueOf(cursor.getInt(verifiedIndex));
                        Boolean verified = verifiedValue == null ? null : Boolean.valueOf(verifiedValue.intValue() != 0);
                        String badgesValue = cursor.isNull(badgesIndex) ? null : cursor.getString(badgesIndex);
                        // Nullable badge text is handed to the DAO's badgesConverter, which
                        // produces the List stored on the entity.
                        List badges = profileDao.badgesConverter.toBadges(badgesValue);
                        String contentTypeValue = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                        // The result is discarded. The only effect of this call is a
                        // NullPointerException when queryCache is null, and the parse on the next
                        // line does not use queryCache.
                        profileDao.queryCache.getClass();
                        // Content type comes from a static parser applied to the nullable text
                        // read just above.
                        ContentType contentType = AccountScopeTypes.parseContentType(contentTypeValue);
                        ImageInfo2 avatarImage;
                        // The avatar counts as absent only when all seven avatarImage_ columns are
                        // NULL. If any one holds a value, for instance only avatarImage_width =
                        // 200, an ImageInfo2 is built with width 200, null height, null blur hash
                        // and null last id column.
                        if (cursor.isNull(avatarUrlIndex) && cursor.isNull(avatarIsDefaultIndex) && cursor.isNull(avatarWidthIndex) && cursor.isNull(avatarHeightIndex) && cursor.isNull(avatarIdIndex) && cursor.isNull(avatarBlurHashIndex) && cursor.isNull(avatarCanvaIdIndex)) {
                            avatarImage = null;
                        } else {
                            // url and the image id have no isNull checks, so in a partly filled
                            // image they get whatever getString yields for those cells.
                            String url = cursor.getString(avatarUrlIndex);
                            // isDefault is stored as an integer: 0 maps to false and any other
                            // value to true. It has no null branch.
                            boolean isDefault = cursor.getInt(avatarIsDefaultIndex) != 0;
                            // Width, height, blur hash and the final id column are optional and
                            // become null when their cell is NULL.
                            Integer width = cursor.isNull(avatarWidthIndex) ? null : Integer.valueOf(cursor.getInt(avatarWidthIndex));
                            Integer height = cursor.isNull(avatarHeightIndex) ? null : Integer.valueOf(cursor.getInt(avatarHeightIndex));
                            String imageId = cursor.getString(avatarIdIndex);
                            String blurHash = cursor.isNull(avatarBlurHashIndex) ? null : cursor.getString(avatarBlurHashIndex);
                            String canvaId = cursor.isNull(avatarCanvaIdIndex) ? null : cursor.getString(avatarCanvaIdIndex);
                            avatarImage = new ImageInfo2(url, isDefault, width, height, imageId, blurHash, canvaId);
                        }
                        ImageInfo2 backgroundImage;
                        // The background image follows the same all-NULL rule and the same
                        // per-column handling as the avatar, using the backgroundImage_ columns.
                        if (cursor.isNull(backgroundUrlIndex) && cursor.isNull(backgroundIsDefaultIndex) && cursor.isNull(backgroundWidthIndex) && cursor.isNull(backgroundHeightIndex) && cursor.isNull(backgroundIdIndex) && cursor.isNull(backgroundBlurHashIndex) && cursor.isNull(backgroundCanvaIdIndex)) {
                            backgroundImage = null;
                        } else {
                            String url = cursor.getString(backgroundUrlIndex);
                            boolean isDefault = cursor.getInt(backgroundIsDefaultIndex) != 0;
                            Integer width = cursor.isNull(backgroundWidthIndex) ? null : Integer.valueOf(cursor.getInt(backgroundWidthIndex));
                            Integer height = cursor.isNull(backgroundHeightIndex) ? null : Integer.valueOf(cursor.getInt(backgroundHeightIndex));
                            String imageId = cursor.getString(backgroundIdIndex);
                            String blurHash = cursor.isNull(backgroundBlurHashIndex) ? null : cursor.getString(backgroundBlurHashIndex);
                            String canvaId = cursor.isNull(backgroundCanvaIdIndex) ? null : cursor.getString(backgroundCanvaIdIndex);
                            backgroundImage = new ImageInfo2(url, isDefault, width, height, imageId, blurHash, canvaId);
                        }
                        // The constructor order differs from the read order above: avatarImage
                        // sits between id and bio, and backgroundImage between bio and
                        // socialLinkUrls. Any change here must follow ProfileEntity's parameter
                        // list, not the column order.
                        entity = new ProfileEntity(name, handle, id, avatarImage, bio, backgroundImage, socialLinkUrls, uncategorisedCollectionsUrl, following, followerCount, followingCount, verified, badges, contentType);
                    } else {
                        // No row matched, so the method returns null rather than throwing.
                        entity = null;
                    }
                } finally {
                    // Runs whether mapping succeeds or throws, so the cursor is closed on every
                    // exit, including a failed column lookup.
                    cursor.close();
                    // Releasing here ends this object's use of the statement after one run; a
                    // second call() would execute the statement after this release.
                    this.query.release();
                }
                // Either the mapped first row or null; any exception from the lookups or
                // converters propagates after the finally block has run.
                return entity;
            }
            // Same as case 0 line for line. call() reaches it for variants other than 0, 1 and 2,
            // and direct callers of loadProfile reach it with 1 or 2 as well. It also releases the
            // statement after the run.
            default: {
                ProfileDao profileDao = this.dao;
                Cursor cursor = DbUtils.query(profileDao.database, this.query, false);
                ProfileEntity entity;
                try {
                    // Column names must stay identical to those in case 0 and in both loadProfiles
                    // branches, since each of the four repeats the same 26 lookups; changing the
                    // query's projection means editing all four.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int handleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "handle");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
                    int socialLinkUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socialLinkUrls");
                    int uncategorisedCollectionsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uncategorisedCollectionsUrl");
                    int followingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following");
                    int followerCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followerCount");
                    int followingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followingCount");
                    int verifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "verified");
                    int badgesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badges");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_url");
                    int avatarIsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_isDefault");
                    int avatarWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_width");
                    int avatarHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_height");
                    int avatarIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_id");
                    int avatarBlurHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_blurHash");
                    int avatarCanvaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_canvaId");
                    int backgroundUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_url");
                    int backgroundIsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_isDefault");
                    int backgroundWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_width");
                    int backgroundHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_height");
                    int backgroundIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_id");
                    int backgroundBlurHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_blurHash");
                    int backgroundCanvaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_canvaId");
                    // As in case 0, moveToFirst returns false for an empty result, and that path
                    // leads to a null return.
                    if (cursor.moveToFirst()) {
                        String name = cursor.getString(nameIndex);
                        String handle = cursor.getString(handleIndex);
                        String id = cursor.getString(idIndex);
                        String bio = cursor.getString(bioIndex);
                        String socialLinkUrlsValue = cursor.isNull(socialLinkUrlsIndex) ? null : cursor.getString(socialLinkUrlsIndex);
                        ArrayList socialLinkUrls = profileDao.cache.toStringList(socialLinkUrlsValue);
                        String uncategorisedCollectionsUrl = cursor.isNull(uncategorisedCollectionsUrlIndex) ? null : cursor.getString(uncategorisedCollectionsUrlIndex);
                        FollowingState following = ProfileDao.parseFollowingState(cursor.getString(followingIndex));
                        int followerCount = cursor.getInt(followerCountIndex);
                        int followingCount = cursor.getInt(followingCountIndex);
                        Integer verifiedValue = cursor.isNull(verifiedIndex) ? null : Integer.valueOf(cursor.getInt(verifiedIndex));
                        // Example: a verified cell holding 0 yields Boolean.FALSE, not null; only
                        // SQL NULL yields null.
                        Boolean verified = verifiedValue == null ? null : Boolean.valueOf(verifiedValue.intValue() != 0);
                        String badgesValue = cursor.isNull(badgesIndex) ? null : cursor.getString(badgesIndex);
                        List badges = profileDao.badgesConverter.toBadges(badgesValue);
                        String contentTypeValue = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                        // The same discarded queryCache null guard as in case 0.
                        profileDao.queryCache.getClass();
                        ContentType contentType = AccountScopeTypes.parseContentType(contentTypeValue);
                        ImageInfo2 avatarImage;
                        // A profile stored with seven NULL avatar cells maps to a null
                        // avatarImage; a single non-NULL cell is enough to create an image object.
                        if (cursor.isNull(avatarUrlIndex) && cursor.isNull(avatarIsDefaultIndex) && cursor.isNull(avatarWidthIndex) && cursor.isNull(avatarHeightIndex) && cursor.isNull(avatarIdIndex) && cursor.isNull(avatarBlurHashIndex) && cursor.isNull(avatarCanvaIdIndex)) {
                            avatarImage = null;
                        } else {
                            String url = cursor.getString(avatarUrlIndex);
                            boolean isDefault = cursor.getInt(avatarIsDefaultIndex) != 0;
                            Integer width = cursor.isNull(avatarWidthIndex) ? null : Integer.valueOf(cursor.getInt(avatarWidthIndex));
                            Integer height = cursor.isNull(avatarHeightIndex) ? null : Integer.valueOf(cursor.getInt(avatarHeightIndex));
                            String imageId = cursor.getString(avatarIdIndex);
                            String blurHash = cursor.isNull(avatarBlurHashIndex) ? null : cursor.getString(avatarBlurHashIndex);
                            String canvaId = cursor.isNull(avatarCanvaIdIndex) ? null : cursor.getString(avatarCanvaIdIndex);
                            avatarImage = new ImageInfo2(url, isDefault, width, height, imageId, blurHash, canvaId);
                        }
                        ImageInfo2 backgroundImage;
                        if (cursor.isNull(backgroundUrlIndex) && cursor.isNull(backgroundIsDefaultIndex) && cursor.isNull(backgroundWidthIndex) && cursor.isNull(backgroundHeightIndex) && cursor.isNull(backgroundIdIndex) && cursor.isNull(backgroundBlurHashIndex) && cursor.isNull(backgroundCanvaIdIndex)) {
                            backgroundImage = null;
                        } else {
                            String url = cursor.getString(backgroundUrlIndex);
                            boolean isDefault = cursor.getInt(backgroundIsDefaultIndex) != 0;
                            Integer width = cursor.isNull(backgroundWidthIndex) ? null : Integer.valueOf(cursor.getInt(backgroundWidthIndex));
                            Integer height = cursor.isNull(backgroundHeightIndex) ? null : Integer.valueOf(cursor.getInt(backgroundHeightIndex));
                            String imageId = cursor.getString(backgroundIdIndex);
                            String blurHash = cursor.isNull(backgroundBlurHashIndex) ? null : cursor.getString(backgroundBlurHashIndex);
                            String canvaId = cursor.isNull(backgroundCanvaIdIndex) ? null : cursor.getString(backgroundCanvaIdIndex);
                            backgroundImage = new ImageInfo2(url, isDefault, width, height, imageId, blurHash, canvaId);
                        }
                        // Same argument order as case 0; both must stay in step with
                        // ProfileEntity.
                        entity = new ProfileEntity(name, handle, id, avatarImage, bio, backgroundImage, socialLinkUrls, uncategorisedCollectionsUrl, following, followerCount, followingCount, verified, badges, contentType);
                    } else {
                        entity = null;
                    }
                } finally {
                    cursor.close();
                    // Releases after each run, like case 0, unlike the default branch of
                    // loadProfiles.
                    this.query.release();
                }
                return entity;
            }
        }
    }

    /**
     * Maps every row of the result, in cursor order, into a list of ProfileEntity. An empty result
     * gives an empty list and never null. Case 1 releases the statement after the run; the default
     * branch leaves that to finalize().
     */
    public final ArrayList loadProfiles() {
        switch (this.variant) {
            // Reached by call() for variant 1.
            case 1: {
                ProfileDao profileDao = this.dao;
                Cursor cursor = DbUtils.query(profileDao.database, this.query, false);
                ArrayList profiles;
                try {
                    // The same 26 lookups as loadProfile, resolved before the loop so each row
                    // needs only positional reads.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int handleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "handle");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
                    int socialLinkUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socialLinkUrls");
                    int uncategorisedCollectionsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uncategorisedCollectionsUrl");
                    int followingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following");
                    int followerCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followerCount");
                    int followingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followingCount");
                    int verifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "verified");
                    int badgesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badges");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_url");
                    int avatarIsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_isDefault");
                    int avatarWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_width");
                    int avatarHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_height");
                    int avatarIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_id");
                    int avatarBlurHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_blurHash");
                    int avatarCanvaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_canvaId");
                    int backgroundUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_url");
                    int backgroundIsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_isDefault");
                    int backgroundWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_width");
                    int backgroundHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_height");
                    int backgroundIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_id");
                    int backgroundBlurHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_blurHash");
                    int backgroundCanvaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_canvaId");
                    // Capacity comes from getCount(), so a result of, say, 40 rows fills the list
                    // without regrowth.
                    profiles = new ArrayList<>(cursor.getCount());
                    // A fresh cursor sits before its first row, so moveToNext visits the first row
                    // on the first pass and stops after the last; with zero rows the body never
                    // runs.
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(nameIndex);
                        String handle = cursor.getString(handleIndex);
                        String id = cursor.getString(idIndex);
                        String bio = cursor.getString(bioIndex);
                        String socialLinkUrlsValue = cursor.isNull(socialLinkUrlsIndex) ? null : cursor.getString(socialLinkUrlsIndex);
                        ArrayList socialLinkUrls = profileDao.cache.toStringList(socialLinkUrlsValue);
                        String uncategorisedCollectionsUrl = cursor.isNull(uncategorisedCollectionsUrlIndex) ? null : cursor.getString(uncategorisedCollectionsUrlIndex);
                        // As in the single-row path, the follow state is passed to the parser with
                        // no null check.
                        FollowingState following = ProfileDao.parseFollowingState(cursor.getString(followingIndex));
                        int followerCount = cursor.getInt(followerCountIndex);
                        int followingCount = cursor.getInt(followingCountIndex);
                        Integer verifiedValue = cursor.isNull(verifiedIndex) ? null : Integer.valueOf(cursor.getInt(verifiedIndex));
                        // Evaluated per row; one profile's NULL verified cell does not affect its
                        // neighbours.
                        Boolean verified = verifiedValue == null ? null : Boolean.valueOf(verifiedValue.intValue() != 0);
                        String badgesValue = cursor.isNull(badgesIndex) ? null : cursor.getString(badgesIndex);
                        List badges = profileDao.badgesConverter.toBadges(badgesValue);
                        String contentTypeValue = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                        profileDao.queryCache.getClass();
                        ContentType contentType = AccountScopeTypes.parseContentType(contentTypeValue);
                        ImageInfo2 avatarImage;
                        // Each row decides image presence on its own, so a list may mix profiles
                        // with and without avatar or background images.
                        if (cursor.isNull(avatarUrlIndex) && cursor.isNull(avatarIsDefaultIndex) && cursor.isNull(avatarWidthIndex) && cursor.isNull(avatarHeightIndex) && cursor.isNull(avatarIdIndex) && cursor.isNull(avatarBlurHashIndex) && cursor.isNull(avatarCanvaIdIndex)) {
                            avatarImage = null;
                        } else {
                            String url = cursor.getString(avatarUrlIndex);
                            boolean isDefault = cursor.getInt(avatarIsDefaultIndex) != 0;
                            Integer width = cursor.isNull(avatarWidthIndex) ? null : Integer.valueOf(cursor.getInt(avatarWidthIndex));
                            Integer height = cursor.isNull(avatarHeightIndex) ? null : Integer.valueOf(cursor.getInt(avatarHeightIndex));
                            String imageId = cursor.getString(avatarIdIndex);
                            String blurHash = cursor.isNull(avatarBlurHashIndex) ? null : cursor.getString(avatarBlurHashIndex);
                            String canvaId = cursor.isNull(avatarCanvaIdIndex) ? null : cursor.getString(avatarCanvaIdIndex);
                            avatarImage = new ImageInfo2(url, isDefault, width, height, imageId, blurHash, canvaId);
                        }
                        ImageInfo2 backgroundImage;
                        if (cursor.isNull(backgroundUrlIndex) && cursor.isNull(backgroundIsDefaultIndex) && cursor.isNull(backgroundWidthIndex) && cursor.isNull(backgroundHeightIndex) && cursor.isNull(backgroundIdIndex) && cursor.isNull(backgroundBlurHashIndex) && cursor.isNull(backgroundCanvaIdIndex)) {
                            backgroundImage = null;
                        } else {
                            String url = cursor.getString(backgroundUrlIndex);
                            boolean isDefault = cursor.getInt(backgroundIsDefaultIndex) != 0;
                            Integer width = cursor.isNull(backgroundWidthIndex) ? null : Integer.valueOf(cursor.getInt(backgroundWidthIndex));
                            Integer height = cursor.isNull(backgroundHeightIndex) ? null : Integer.valueOf(cursor.getInt(backgroundHeightIndex));
                            String imageId = cursor.getString(backgroundIdIndex);
                            String blurHash = cursor.isNull(backgroundBlurHashIndex) ? null : cursor.getString(backgroundBlurHashIndex);
                            String canvaId = cursor.isNull(backgroundCanvaIdIndex) ? null : cursor.getString(backgroundCanvaIdIndex);
                            backgroundImage = new ImageInfo2(url, isDefault, width, height, imageId, blurHash, canvaId);
                        }
                        // Entities are appended in cursor order, so the list keeps whatever
                        // ordering the statement defines.
                        profiles.add(new ProfileEntity(name, handle, id, avatarImage, bio, backgroundImage, socialLinkUrls, uncategorisedCollectionsUrl, following, followerCount, followingCount, verified, badges, contentType));
                    }
                } finally {
                    // Closes the cursor on every exit. If a row throws mid-loop, the partly filled
                    // list is dropped and never returned.
                    cursor.close();
                    // Releasing here makes variant 1 single-run as well, like variant 0.
                    this.query.release();
                }
                // The filled list, or an empty one when the cursor had no rows.
                return profiles;
            }
            // Reached by call() for variant 2, and by direct calls with any other variant. This is
            // the only branch that closes the cursor without releasing the statement, so repeated
            // call() runs reuse the same unreleased statement and the release falls to finalize().
            default: {
                ProfileDao profileDao = this.dao;
                // Each run opens a new cursor over the same statement, so results reflect the
                // table at the moment of that run.
                Cursor cursor = DbUtils.query(profileDao.database, this.query, false);
                ArrayList profiles;
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int handleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "handle");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
                    int socialLinkUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socialLinkUrls");
                    int uncategorisedCollectionsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uncategorisedCollectionsUrl");
                    int followingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following");
                    int followerCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followerCount");
                    int followingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followingCount");
                    int verifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "verified");
                    int badgesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badges");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_url");
                    int avatarIsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_isDefault");
                    int avatarWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_width");
                    int avatarHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_height");
                    int avatarIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_id");
                    int avatarBlurHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_blurHash");
                    int avatarCanvaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage_canvaId");
                    int backgroundUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_url");
                    int backgroundIsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_isDefault");
                    int backgroundWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_width");
                    int backgroundHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_height");
                    int backgroundIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_id");
                    int backgroundBlurHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_blurHash");
                    int backgroundCanvaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage_canvaId");
                    // Presized from the row count, the same as case 1.
                    profiles = new ArrayList<>(cursor.getCount());
                    // Same iteration as case 1: starts before the first row, and no pass at all
                    // for an empty result.
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(nameIndex);
                        String handle = cursor.getString(handleIndex);
                        String id = cursor.getString(idIndex);
                        String bio = cursor.getString(bioIndex);
                        String socialLinkUrlsValue = cursor.isNull(socialLinkUrlsIndex) ? null : cursor.getString(socialLinkUrlsIndex);
                        ArrayList socialLinkUrls = profileDao.cache.toStringList(socialLinkUrlsValue);
                        String uncategorisedCollectionsUrl = cursor.isNull(uncategorisedCollectionsUrlIndex) ? null : cursor.getString(uncategorisedCollectionsUrlIndex);
                        FollowingState following = ProfileDao.parseFollowingState(cursor.getString(followingIndex));
                        int followerCount = cursor.getInt(followerCountIndex);
                        int followingCount = cursor.getInt(followingCountIndex);
                        Integer verifiedValue = cursor.isNull(verifiedIndex) ? null : Integer.valueOf(cursor.getInt(verifiedIndex));
                        Boolean verified = verifiedValue == null ? null : Boolean.valueOf(verifiedValue.intValue() != 0);
                        String badgesValue = cursor.isNull(badgesIndex) ? null : cursor.getString(badgesIndex);
                        List badges = profileDao.badgesConverter.toBadges(badgesValue);
                        String contentTypeValue = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                        profileDao.queryCache.getClass();
                        ContentType contentType = AccountScopeTypes.parseContentType(contentTypeValue);
                        ImageInfo2 avatarImage;
                        // The same all-seven-NULL test as elsewhere; keep all four copies in step
                        // when the image columns change.
                        if (cursor.isNull(avatarUrlIndex) && cursor.isNull(avatarIsDefaultIndex) && cursor.isNull(avatarWidthIndex) && cursor.isNull(avatarHeightIndex) && cursor.isNull(avatarIdIndex) && cursor.isNull(avatarBlurHashIndex) && cursor.isNull(avatarCanvaIdIndex)) {
                            avatarImage = null;
                        } else {
                            String url = cursor.getString(avatarUrlIndex);
                            boolean isDefault = cursor.getInt(avatarIsDefaultIndex) != 0;
                            Integer width = cursor.isNull(avatarWidthIndex) ? null : Integer.valueOf(cursor.getInt(avatarWidthIndex));
                            Integer height = cursor.isNull(avatarHeightIndex) ? null : Integer.valueOf(cursor.getInt(avatarHeightIndex));
                            String imageId = cursor.getString(avatarIdIndex);
                            String blurHash = cursor.isNull(avatarBlurHashIndex) ? null : cursor.getString(avatarBlurHashIndex);
                            String canvaId = cursor.isNull(avatarCanvaIdIndex) ? null : cursor.getString(avatarCanvaIdIndex);
                            avatarImage = new ImageInfo2(url, isDefault, width, height, imageId, blurHash, canvaId);
                        }
                        ImageInfo2 backgroundImage;
                        // Background presence uses its own seven columns and is independent of the
                        // avatar test above.
                        if (cursor.isNull(backgroundUrlIndex) && cursor.isNull(backgroundIsDefaultIndex) && cursor.isNull(backgroundWidthIndex) && cursor.isNull(backgroundHeightIndex) && cursor.isNull(backgroundIdIndex) && cursor.isNull(backgroundBlurHashIndex) && cursor.isNull(backgroundCanvaIdIndex)) {
                            backgroundImage = null;
                        } else {
                            String url = cursor.getString(backgroundUrlIndex);
                            boolean isDefault = cursor.getInt(backgroundIsDefaultIndex) != 0;
                            Integer width = cursor.isNull(backgroundWidthIndex) ? null : Integer.valueOf(cursor.getInt(backgroundWidthIndex));
                            Integer height = cursor.isNull(backgroundHeightIndex) ? null : Integer.valueOf(cursor.getInt(backgroundHeightIndex));
                            String imageId = cursor.getString(backgroundIdIndex);
                            String blurHash = cursor.isNull(backgroundBlurHashIndex) ? null : cursor.getString(backgroundBlurHashIndex);
                            String canvaId = cursor.isNull(backgroundCanvaIdIndex) ? null : cursor.getString(backgroundCanvaIdIndex);
                            backgroundImage = new ImageInfo2(url, isDefault, width, height, imageId, blurHash, canvaId);
                        }
                        // Same constructor order as the other branches, appended in cursor order.
                        profiles.add(new ProfileEntity(name, handle, id, avatarImage, bio, backgroundImage, socialLinkUrls, uncategorisedCollectionsUrl, following, followerCount, followingCount, verified, badges, contentType));
                    }
                } finally {
                    // Only the cursor is closed here; the statement stays held by this object
                    // until finalize() runs for variant 2.
                    cursor.close();
                }
                // Returned without releasing the statement, so this object can run the same query
                // again on the next call().
                return profiles;
            }
        }
    }
}
