/*
 * Runs one prepared SQL statement against the database held by an AccountListSource and turns the
 * result rows into SwitchAccount objects, each carrying an AccountFeatures built from the feature_
 * columns. The mode fixed at construction decides the result shape: mode 1 yields the first row as
 * a single SwitchAccount or null, and every other mode goes through loadAccounts and yields an
 * ArrayList with one entry per row. Both paths read the same 25 columns and turn nullable integer
 * flags into Boolean values. Both close the cursor and release the statement in a finally block,
 * so an instance serves one execution of its statement.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.database.account.SwitchAccount;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * All three fields are final and set only in the constructor, and call() is the entry point. Being
 * a Callable, an instance can be handed to an executor or run directly.
 */
public final class SwitchAccountQuery implements Callable {
    /**
     * Selects the result shape. 1 returns one SwitchAccount or null; any other value, including 0
     * and negatives, returns a list through loadAccounts.
     */
    public final int mode;
    /**
     * Supplies the database the statement runs against; only its database field is read in this
     * class.
     */
    public final AccountListSource holder;
    /**
     * Executed by whichever branch runs, then released in that branch's finally block right after
     * its cursor is closed.
     */
    public final SqlStatement query;

    /**
     * Declared to return Object so one Callable type can produce either a single SwitchAccount or
     * an ArrayList; callers cast according to the mode they passed in.
     */
    @Override
    public final Object call() {
        // Mode 0 and the default case both delegate to loadAccounts, which switches on mode again
        // and lands in its own case 0 or default branch. Those two branches run identical code, so
        // mode 0 and mode 5 give the same list.
        switch (this.mode) {
            case 0:
                return loadAccounts();
            case 1:
                AppDatabase2 appDatabase2 = this.holder.database;
                SqlStatement sqlStatement = this.query;
                // The cursor is opened before the try, so if DbUtils.query throws, neither close
                // nor release runs for this call; the finally block covers only failures after the
                // cursor exists.
                Cursor cursor = DbUtils.query(appDatabase2, sqlStatement, false);
                try {
                    // Column positions are resolved by name once, before any row is read. The
                    // mapping therefore does not depend on the column order of the statement's
                    // SELECT list, and these 25 names are the full set of columns read.
                    int switchIdIndex = ColumnIndexes.getColumnIndex(cursor, "switchId");
                    int cookieIndex = ColumnIndexes.getColumnIndex(cursor, "cookie");
                    int tokenIndex = ColumnIndexes.getColumnIndex(cursor, "token");
                    int idTokenIndex = ColumnIndexes.getColumnIndex(cursor, "idToken");
                    int refreshTokenIndex = ColumnIndexes.getColumnIndex(cursor, "refreshToken");
                    int versionIndex = ColumnIndexes.getColumnIndex(cursor, "version");
                    int firstAccessIndex = ColumnIndexes.getColumnIndex(cursor, "firstAccess");
                    int isEducatorIndex = ColumnIndexes.getColumnIndex(cursor, "isEducator");
                    int isStudentIndex = ColumnIndexes.getColumnIndex(cursor, "isStudent");
                    int isPaidIndex = ColumnIndexes.getColumnIndex(cursor, "isPaid");
                    int activeSpaceIdIndex = ColumnIndexes.getColumnIndex(cursor, "activeSpaceId");
                    // The fourteen feature_ columns map, in this order, to the fourteen
                    // AccountFeatures constructor arguments; inserting a column in the middle
                    // shifts every later argument.
                    int ownProfileCurationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_ownProfileCuration");
                    int editOwnProfileIndex = ColumnIndexes.getColumnIndex(cursor, "feature_editOwnProfile");
                    int followingIndex = ColumnIndexes.getColumnIndex(cursor, "feature_following");
                    int followersIndex = ColumnIndexes.getColumnIndex(cursor, "feature_followers");
                    int collectionVisibilityIndex = ColumnIndexes.getColumnIndex(cursor, "feature_collectionVisibility");
                    int searchIndex = ColumnIndexes.getColumnIndex(cursor, "feature_search");
                    int imageIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_imageIntegration");
                    int videoIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_videoIntegration");
                    int twitterIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_twitterIntegration");
                    int youtubeIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_youtubeIntegration");
                    int bookmarksIndex = ColumnIndexes.getColumnIndex(cursor, "feature_bookmarks");
                    int socialLinksIndex = ColumnIndexes.getColumnIndex(cursor, "feature_socialLinks");
                    int socialMediaSharingIndex = ColumnIndexes.getColumnIndex(cursor, "feature_socialMediaSharing");
                    int setHandleIndex = ColumnIndexes.getColumnIndex(cursor, "feature_setHandle");
                    // Stays null when the query returns no rows, and call() then returns that null
                    // instead of throwing.
                    SwitchAccount switchAccount = null;
                    // moveToFirst positions on the first row only, so any further rows the
                    // statement returns are ignored in this mode.
                    if (cursor.moveToFirst()) {
                        // switchId is read without a null check, unlike the other text columns,
                        // each of which maps a SQL NULL to a Java null.
                        String string = cursor.getString(switchIdIndex);
                        String string2 = cursor.isNull(cookieIndex) ? null : cursor.getString(cookieIndex);
                        String string3 = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        String string4 = cursor.isNull(idTokenIndex) ? null : cursor.getString(idTokenIndex);
                        String string5 = cursor.isNull(refreshTokenIndex) ? null : cursor.getString(refreshTokenIndex);
                        // version and firstAccess are read as primitives with no isNull check, so
                        // they arrive as plain int and long values rather than nullable wrappers.
                        int i10 = cursor.getInt(versionIndex);
                        long j10 = cursor.getLong(firstAccessIndex);
                        // Flags are stored as integers and converted in two steps. NULL stays
                        // null, 0 becomes false and any other value becomes true, so a stored 2 or
                        // -1 both yield Boolean.TRUE.
                        Integer valueOf = cursor.isNull(isEducatorIndex) ? null : Integer.valueOf(cursor.getInt(isEducatorIndex));
                        Boolean bool = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        Integer valueOf2 = cursor.isNull(isStudentIndex) ? null : Integer.valueOf(cursor.getInt(isStudentIndex));
                        Boolean bool2 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                        Integer valueOf3 = cursor.isNull(isPaidIndex) ? null : Integer.valueOf(cursor.getInt(isPaidIndex));
                        Boolean bool3 = valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0);
                        // activeSpaceId is read between the account flags and the feature flags
                        // but is passed last to SwitchAccount.
                        String string6 = cursor.isNull(activeSpaceIdIndex) ? null : cursor.getString(activeSpaceIdIndex);
                        Integer valueOf4 = cursor.isNull(ownProfileCurationIndex) ? null : Integer.valueOf(cursor.getInt(ownProfileCurationIndex));
                        Boolean bool4 = valueOf4 == null ? null : Boolean.valueOf(valueOf4.intValue() != 0);
                        Integer valueOf5 = cursor.isNull(editOwnProfileIndex) ? null : Integer.valueOf(cursor.getInt(editOwnProfileIndex));
                        Boolean bool5 = valueOf5 == null ? null : Boolean.valueOf(valueOf5.intValue() != 0);
                        Integer valueOf6 = cursor.isNull(followingIndex) ? null : Integer.valueOf(cursor.getInt(followingIndex));
                        Boolean bool6 = valueOf6 == null ? null : Boolean.valueOf(valueOf6.intValue() != 0);
                        Integer valueOf7 = cursor.isNull(followersIndex) ? null : Integer.valueOf(cursor.getInt(followersIndex));
                        Boolean bool7 = valueOf7 == null ? null : Boolean.valueOf(valueOf7.intValue() != 0);
                        Integer valueOf8 = cursor.isNull(collectionVisibilityIndex) ? null : Integer.valueOf(cursor.getInt(collectionVisibilityIndex));
                        Boolean bool8 = valueOf8 == null ? null : Boolean.valueOf(valueOf8.intValue() != 0);
                        Integer valueOf9 = cursor.isNull(searchIndex) ? null : Integer.valueOf(cursor.getInt(searchIndex));
                        Boolean bool9 = valueOf9 == null ? null : Boolean.valueOf(valueOf9.intValue() != 0);
                        Integer valueOf10 = cursor.isNull(imageIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(imageIntegrationIndex));
                        Boolean bool10 = valueOf10 == null ? null : Boolean.valueOf(valueOf10.intValue() != 0);
                        Integer valueOf11 = cursor.isNull(videoIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(videoIntegrationIndex));
                        Boolean bool11 = valueOf11 == null ? null : Boolean.valueOf(valueOf11.intValue() != 0);
                        Integer valueOf12 = cursor.isNull(twitterIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(twitterIntegrationIndex));
                        Boolean bool12 = valueOf12 == null ? null : Boolean.valueOf(valueOf12.intValue() != 0);
                        Integer valueOf13 = cursor.isNull(youtubeIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(youtubeIntegrationIndex));
                        Boolean bool13 = valueOf13 == null ? null : Boolean.valueOf(valueOf13.intValue() != 0);
                        Integer valueOf14 = cursor.isNull(bookmarksIndex) ? null : Integer.valueOf(cursor.getInt(bookmarksIndex));
                        Boolean bool14 = valueOf14 == null ? null : Boolean.valueOf(valueOf14.intValue() != 0);
                        Integer valueOf15 = cursor.isNull(socialLinksIndex) ? null : Integer.valueOf(cursor.getInt(socialLinksIndex));
                        Boolean bool15 = valueOf15 == null ? null : Boolean.valueOf(valueOf15.intValue() != 0);
                        Integer valueOf16 = cursor.isNull(socialMediaSharingIndex) ? null : Integer.valueOf(cursor.getInt(socialMediaSharingIndex));
                        Boolean bool16 = valueOf16 == null ? null : Boolean.valueOf(valueOf16.intValue() != 0);
                        // The last feature value is converted inline inside the AccountFeatures
                        // call rather than through a separate Boolean local, using the same null,
                        // zero and non-zero rule.
                        Integer valueOf17 = cursor.isNull(setHandleIndex) ? null : Integer.valueOf(cursor.getInt(setHandleIndex));
                        AccountFeatures accountFeatures = new AccountFeatures(bool4, bool5, bool6, bool7, bool8, bool9, bool10, bool11, bool12, bool13, bool14, bool15, bool16, valueOf17 == null ? null : Boolean.valueOf(valueOf17.intValue() != 0));
                        // SwitchAccount takes its arguments in a different order from the column
                        // reads: the five strings, then the features object, then version,
                        // firstAccess, the three account flags and activeSpaceId. Neighbouring
                        // arguments share types, so a swap would compile and still misassign
                        // values.
                        switchAccount = new SwitchAccount(string, string2, string3, string4, string5, accountFeatures, i10, j10, bool, bool2, bool3, string6);
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed and the statement released before the caller sees the result.
                    return switchAccount;
                } finally {
                    // The cursor is closed before the statement is released, and both happen
                    // whether mapping succeeds or throws partway through a row.
                    cursor.close();
                    sqlStatement.release();
                }
            // Any mode other than 0 or 1 falls back to the list query.
            default:
                return loadAccounts();
        }
    }

    /**
     * Arguments arrive as source, statement, mode but are stored with mode first. Nothing is
     * validated here, so an unknown mode quietly selects the list path.
     */
    public SwitchAccountQuery(AccountListSource accountListSource, SqlStatement sqlStatement, int i10) {
        this.mode = i10;
        this.holder = accountListSource;
        this.query = sqlStatement;
    }

    /**
     * Runs the statement and maps every row into a new ArrayList, which is empty, not null, when
     * no rows match. call() reaches it only with modes other than 1; if it is called directly with
     * mode 1, it takes the default branch and still returns a list.
     */
    public final ArrayList loadAccounts() {
        ArrayList arrayList;
        // Fields are copied to locals once so both branches below share the same statement and
        // source.
        int i10 = this.mode;
        SqlStatement sqlStatement = this.query;
        AccountListSource accountListSource = this.holder;
        switch (i10) {
            // Case 0 and default contain the same column list and mapping. A change to one needs
            // the same change in the other and in the single-row branch of call().
            case 0: {
                // Opened before the try, as in call(), so only failures after this point reach the
                // finally block.
                Cursor cursor = DbUtils.query(accountListSource.database, sqlStatement, false);
                try {
                    // Looked up once per query; the loop below reuses these positions for every
                    // row instead of searching by name each time.
                    int switchIdIndex = ColumnIndexes.getColumnIndex(cursor, "switchId");
                    int cookieIndex = ColumnIndexes.getColumnIndex(cursor, "cookie");
                    int tokenIndex = ColumnIndexes.getColumnIndex(cursor, "token");
                    int idTokenIndex = ColumnIndexes.getColumnIndex(cursor, "idToken");
                    int refreshTokenIndex = ColumnIndexes.getColumnIndex(cursor, "refreshToken");
                    int versionIndex = ColumnIndexes.getColumnIndex(cursor, "version");
                    int firstAccessIndex = ColumnIndexes.getColumnIndex(cursor, "firstAccess");
                    int isEducatorIndex = ColumnIndexes.getColumnIndex(cursor, "isEducator");
                    int isStudentIndex = ColumnIndexes.getColumnIndex(cursor, "isStudent");
                    int isPaidIndex = ColumnIndexes.getColumnIndex(cursor, "isPaid");
                    int activeSpaceIdIndex = ColumnIndexes.getColumnIndex(cursor, "activeSpaceId");
                    int ownProfileCurationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_ownProfileCuration");
                    int editOwnProfileIndex = ColumnIndexes.getColumnIndex(cursor, "feature_editOwnProfile");
                    int followingIndex = ColumnIndexes.getColumnIndex(cursor, "feature_following");
                    int followersIndex = ColumnIndexes.getColumnIndex(cursor, "feature_followers");
                    int collectionVisibilityIndex = ColumnIndexes.getColumnIndex(cursor, "feature_collectionVisibility");
                    int searchIndex = ColumnIndexes.getColumnIndex(cursor, "feature_search");
                    int imageIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_imageIntegration");
                    int videoIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_videoIntegration");
                    int twitterIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_twitterIntegration");
                    int youtubeIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_youtubeIntegration");
                    int bookmarksIndex = ColumnIndexes.getColumnIndex(cursor, "feature_bookmarks");
                    int socialLinksIndex = ColumnIndexes.getColumnIndex(cursor, "feature_socialLinks");
                    int socialMediaSharingIndex = ColumnIndexes.getColumnIndex(cursor, "feature_socialMediaSharing");
                    int setHandleIndex = ColumnIndexes.getColumnIndex(cursor, "feature_setHandle");
                    // Presized to the row count, so a 3-row result allocates the list once with
                    // capacity 3 and never grows it while adding.
                    arrayList = new ArrayList(cursor.getCount());
                    // A freshly returned cursor sits before the first row, so moveToNext visits
                    // every row starting from the first. With zero rows the body never runs and
                    // the empty list is returned.
                    while (cursor.moveToNext()) {
                        // Each row goes through the same mapping as the single-row path. switchId
                        // has no null check, and the other text columns turn SQL NULL into null.
                        String string = cursor.getString(switchIdIndex);
                        String string2 = cursor.isNull(cookieIndex) ? null : cursor.getString(cookieIndex);
                        String string3 = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        String string4 = cursor.isNull(idTokenIndex) ? null : cursor.getString(idTokenIndex);
                        String string5 = cursor.isNull(refreshTokenIndex) ? null : cursor.getString(refreshTokenIndex);
                        int i11 = cursor.getInt(versionIndex);
                        long j10 = cursor.getLong(firstAccessIndex);
                        // For example, a row with isEducator 1, isStudent NULL and isPaid 0 yields
                        // TRUE, null and FALSE for the three account flags.
                        Integer valueOf = cursor.isNull(isEducatorIndex) ? null : Integer.valueOf(cursor.getInt(isEducatorIndex));
                        Boolean bool = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        Integer valueOf2 = cursor.isNull(isStudentIndex) ? null : Integer.valueOf(cursor.getInt(isStudentIndex));
                        Boolean bool2 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                        Integer valueOf3 = cursor.isNull(isPaidIndex) ? null : Integer.valueOf(cursor.getInt(isPaidIndex));
                        Boolean bool3 = valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0);
                        String string6 = cursor.isNull(activeSpaceIdIndex) ? null : cursor.getString(activeSpaceIdIndex);
                        // Feature flags follow the same NULL, zero and non-zero rule and fill
                        // bool4 through bool16, with the fourteenth computed inline below.
                        Integer valueOf4 = cursor.isNull(ownProfileCurationIndex) ? null : Integer.valueOf(cursor.getInt(ownProfileCurationIndex));
                        Boolean bool4 = valueOf4 == null ? null : Boolean.valueOf(valueOf4.intValue() != 0);
                        Integer valueOf5 = cursor.isNull(editOwnProfileIndex) ? null : Integer.valueOf(cursor.getInt(editOwnProfileIndex));
                        Boolean bool5 = valueOf5 == null ? null : Boolean.valueOf(valueOf5.intValue() != 0);
                        Integer valueOf6 = cursor.isNull(followingIndex) ? null : Integer.valueOf(cursor.getInt(followingIndex));
                        Boolean bool6 = valueOf6 == null ? null : Boolean.valueOf(valueOf6.intValue() != 0);
                        Integer valueOf7 = cursor.isNull(followersIndex) ? null : Integer.valueOf(cursor.getInt(followersIndex));
                        Boolean bool7 = valueOf7 == null ? null : Boolean.valueOf(valueOf7.intValue() != 0);
                        Integer valueOf8 = cursor.isNull(collectionVisibilityIndex) ? null : Integer.valueOf(cursor.getInt(collectionVisibilityIndex));
                        Boolean bool8 = valueOf8 == null ? null : Boolean.valueOf(valueOf8.intValue() != 0);
                        Integer valueOf9 = cursor.isNull(searchIndex) ? null : Integer.valueOf(cursor.getInt(searchIndex));
                        Boolean bool9 = valueOf9 == null ? null : Boolean.valueOf(valueOf9.intValue() != 0);
                        Integer valueOf10 = cursor.isNull(imageIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(imageIntegrationIndex));
                        Boolean bool10 = valueOf10 == null ? null : Boolean.valueOf(valueOf10.intValue() != 0);
                        Integer valueOf11 = cursor.isNull(videoIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(videoIntegrationIndex));
                        Boolean bool11 = valueOf11 == null ? null : Boolean.valueOf(valueOf11.intValue() != 0);
                        Integer valueOf12 = cursor.isNull(twitterIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(twitterIntegrationIndex));
                        Boolean bool12 = valueOf12 == null ? null : Boolean.valueOf(valueOf12.intValue() != 0);
                        Integer valueOf13 = cursor.isNull(youtubeIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(youtubeIntegrationIndex));
                        Boolean bool13 = valueOf13 == null ? null : Boolean.valueOf(valueOf13.intValue() != 0);
                        Integer valueOf14 = cursor.isNull(bookmarksIndex) ? null : Integer.valueOf(cursor.getInt(bookmarksIndex));
                        Boolean bool14 = valueOf14 == null ? null : Boolean.valueOf(valueOf14.intValue() != 0);
                        Integer valueOf15 = cursor.isNull(socialLinksIndex) ? null : Integer.valueOf(cursor.getInt(socialLinksIndex));
                        Boolean bool15 = valueOf15 == null ? null : Boolean.valueOf(valueOf15.intValue() != 0);
                        Integer valueOf16 = cursor.isNull(socialMediaSharingIndex) ? null : Integer.valueOf(cursor.getInt(socialMediaSharingIndex));
                        Boolean bool16 = valueOf16 == null ? null : Boolean.valueOf(valueOf16.intValue() != 0);
                        Integer valueOf17 = cursor.isNull(setHandleIndex) ? null : Integer.valueOf(cursor.getInt(setHandleIndex));
                        // Each row gets its own AccountFeatures and SwitchAccount instance, and
                        // the list keeps the cursor's row order.
                        arrayList.add(new SwitchAccount(string, string2, string3, string4, string5, new AccountFeatures(bool4, bool5, bool6, bool7, bool8, bool9, bool10, bool11, bool12, bool13, bool14, bool15, bool16, valueOf17 == null ? null : Boolean.valueOf(valueOf17.intValue() != 0)), i11, j10, bool, bool2, bool3, string6));
                    }
                    // The finally block still runs after this return, so the list is handed back
                    // only after cleanup.
                    return arrayList;
                } finally {
                    // Same cleanup order as in call(): close the cursor first, then release the
                    // statement.
                    cursor.close();
                    sqlStatement.release();
                }
            }
            // Reached for every mode except 0, including 1 when loadAccounts is called directly.
            // Apart from local variable names, the body matches case 0.
            default: {
                // Queries the same database with the same statement and flag as case 0.
                Cursor cursor = DbUtils.query(accountListSource.database, sqlStatement, false);
                try {
                    // Same 25 column names as in case 0 and in call(); the three lists must stay
                    // in step for all modes to produce equal objects.
                    int switchIdIndex = ColumnIndexes.getColumnIndex(cursor, "switchId");
                    int cookieIndex = ColumnIndexes.getColumnIndex(cursor, "cookie");
                    int tokenIndex = ColumnIndexes.getColumnIndex(cursor, "token");
                    int idTokenIndex = ColumnIndexes.getColumnIndex(cursor, "idToken");
                    int refreshTokenIndex = ColumnIndexes.getColumnIndex(cursor, "refreshToken");
                    int versionIndex = ColumnIndexes.getColumnIndex(cursor, "version");
                    int firstAccessIndex = ColumnIndexes.getColumnIndex(cursor, "firstAccess");
                    int isEducatorIndex = ColumnIndexes.getColumnIndex(cursor, "isEducator");
                    int isStudentIndex = ColumnIndexes.getColumnIndex(cursor, "isStudent");
                    int isPaidIndex = ColumnIndexes.getColumnIndex(cursor, "isPaid");
                    int activeSpaceIdIndex = ColumnIndexes.getColumnIndex(cursor, "activeSpaceId");
                    int ownProfileCurationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_ownProfileCuration");
                    int editOwnProfileIndex = ColumnIndexes.getColumnIndex(cursor, "feature_editOwnProfile");
                    int followingIndex = ColumnIndexes.getColumnIndex(cursor, "feature_following");
                    int followersIndex = ColumnIndexes.getColumnIndex(cursor, "feature_followers");
                    int collectionVisibilityIndex = ColumnIndexes.getColumnIndex(cursor, "feature_collectionVisibility");
                    int searchIndex = ColumnIndexes.getColumnIndex(cursor, "feature_search");
                    int imageIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_imageIntegration");
                    int videoIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_videoIntegration");
                    int twitterIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_twitterIntegration");
                    int youtubeIntegrationIndex = ColumnIndexes.getColumnIndex(cursor, "feature_youtubeIntegration");
                    int bookmarksIndex = ColumnIndexes.getColumnIndex(cursor, "feature_bookmarks");
                    int socialLinksIndex = ColumnIndexes.getColumnIndex(cursor, "feature_socialLinks");
                    int socialMediaSharingIndex = ColumnIndexes.getColumnIndex(cursor, "feature_socialMediaSharing");
                    int setHandleIndex = ColumnIndexes.getColumnIndex(cursor, "feature_setHandle");
                    // Capacity matches the row count here too, so an empty result gives an empty
                    // list with capacity 0.
                    arrayList = new ArrayList(cursor.getCount());
                    // Walks every row from the first; nothing is skipped or deduplicated, so two
                    // rows with the same switchId produce two list entries.
                    while (cursor.moveToNext()) {
                        String string7 = cursor.getString(switchIdIndex);
                        String string8 = cursor.isNull(cookieIndex) ? null : cursor.getString(cookieIndex);
                        String string9 = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        String string10 = cursor.isNull(idTokenIndex) ? null : cursor.getString(idTokenIndex);
                        String string11 = cursor.isNull(refreshTokenIndex) ? null : cursor.getString(refreshTokenIndex);
                        int i12 = cursor.getInt(versionIndex);
                        long j11 = cursor.getLong(firstAccessIndex);
                        // Same flag rule as elsewhere: for example, isPaid stored as 1 gives TRUE
                        // and a NULL isStudent gives null.
                        Integer valueOf18 = cursor.isNull(isEducatorIndex) ? null : Integer.valueOf(cursor.getInt(isEducatorIndex));
                        Boolean bool17 = valueOf18 == null ? null : Boolean.valueOf(valueOf18.intValue() != 0);
                        Integer valueOf19 = cursor.isNull(isStudentIndex) ? null : Integer.valueOf(cursor.getInt(isStudentIndex));
                        Boolean bool18 = valueOf19 == null ? null : Boolean.valueOf(valueOf19.intValue() != 0);
                        Integer valueOf20 = cursor.isNull(isPaidIndex) ? null : Integer.valueOf(cursor.getInt(isPaidIndex));
                        Boolean bool19 = valueOf20 == null ? null : Boolean.valueOf(valueOf20.intValue() != 0);
                        String string12 = cursor.isNull(activeSpaceIdIndex) ? null : cursor.getString(activeSpaceIdIndex);
                        // The feature columns fill bool20 through bool32 in the same order as the
                        // AccountFeatures parameters.
                        Integer valueOf21 = cursor.isNull(ownProfileCurationIndex) ? null : Integer.valueOf(cursor.getInt(ownProfileCurationIndex));
                        Boolean bool20 = valueOf21 == null ? null : Boolean.valueOf(valueOf21.intValue() != 0);
                        Integer valueOf22 = cursor.isNull(editOwnProfileIndex) ? null : Integer.valueOf(cursor.getInt(editOwnProfileIndex));
                        Boolean bool21 = valueOf22 == null ? null : Boolean.valueOf(valueOf22.intValue() != 0);
                        Integer valueOf23 = cursor.isNull(followingIndex) ? null : Integer.valueOf(cursor.getInt(followingIndex));
                        Boolean bool22 = valueOf23 == null ? null : Boolean.valueOf(valueOf23.intValue() != 0);
                        Integer valueOf24 = cursor.isNull(followersIndex) ? null : Integer.valueOf(cursor.getInt(followersIndex));
                        Boolean bool23 = valueOf24 == null ? null : Boolean.valueOf(valueOf24.intValue() != 0);
                        Integer valueOf25 = cursor.isNull(collectionVisibilityIndex) ? null : Integer.valueOf(cursor.getInt(collectionVisibilityIndex));
                        Boolean bool24 = valueOf25 == null ? null : Boolean.valueOf(valueOf25.intValue() != 0);
                        Integer valueOf26 = cursor.isNull(searchIndex) ? null : Integer.valueOf(cursor.getInt(searchIndex));
                        Boolean bool25 = valueOf26 == null ? null : Boolean.valueOf(valueOf26.intValue() != 0);
                        Integer valueOf27 = cursor.isNull(imageIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(imageIntegrationIndex));
                        Boolean bool26 = valueOf27 == null ? null : Boolean.valueOf(valueOf27.intValue() != 0);
                        Integer valueOf28 = cursor.isNull(videoIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(videoIntegrationIndex));
                        Boolean bool27 = valueOf28 == null ? null : Boolean.valueOf(valueOf28.intValue() != 0);
                        Integer valueOf29 = cursor.isNull(twitterIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(twitterIntegrationIndex));
                        Boolean bool28 = valueOf29 == null ? null : Boolean.valueOf(valueOf29.intValue() != 0);
                        Integer valueOf30 = cursor.isNull(youtubeIntegrationIndex) ? null : Integer.valueOf(cursor.getInt(youtubeIntegrationIndex));
                        Boolean bool29 = valueOf30 == null ? null : Boolean.valueOf(valueOf30.intValue() != 0);
                        Integer valueOf31 = cursor.isNull(bookmarksIndex) ? null : Integer.valueOf(cursor.getInt(bookmarksIndex));
                        Boolean bool30 = valueOf31 == null ? null : Boolean.valueOf(valueOf31.intValue() != 0);
                        Integer valueOf32 = cursor.isNull(socialLinksIndex) ? null : Integer.valueOf(cursor.getInt(socialLinksIndex));
                        Boolean bool31 = valueOf32 == null ? null : Boolean.valueOf(valueOf32.intValue() != 0);
                        Integer valueOf33 = cursor.isNull(socialMediaSharingIndex) ? null : Integer.valueOf(cursor.getInt(socialMediaSharingIndex));
                        Boolean bool32 = valueOf33 == null ? null : Boolean.valueOf(valueOf33.intValue() != 0);
                        Integer valueOf34 = cursor.isNull(setHandleIndex) ? null : Integer.valueOf(cursor.getInt(setHandleIndex));
                        // The constructor argument order is the same as in the other two paths:
                        // strings, features, version, firstAccess, the three flags, then
                        // activeSpaceId.
                        arrayList.add(new SwitchAccount(string7, string8, string9, string10, string11, new AccountFeatures(bool20, bool21, bool22, bool23, bool24, bool25, bool26, bool27, bool28, bool29, bool30, bool31, bool32, valueOf34 == null ? null : Boolean.valueOf(valueOf34.intValue() != 0)), i12, j11, bool17, bool18, bool19, string12));
                    }
                    // The list is built fresh on each run and not kept by this object.
                    return arrayList;
                } finally {
                    // The cursor is closed and the statement released even if a row fails to map.
                    cursor.close();
                    sqlStatement.release();
                }
            }
        }
    }
}
