/*
 * Backs the app's SQLite database through Room: it fixes schema version 21 and its tables,
 * registers them for change tracking, and hands out one lazily built DAO per interface. Room calls
 * createOpenHelper and createInvalidationTracker during setup; onOpen later stores the live
 * connection and starts the tracker before registered callbacks see it. The same 24 table names
 * recur in createAllTables, dropAllTables, createInvalidationTracker and clearAllTables, so adding
 * or renaming a table means editing all four plus the version and identity hash. Every DAO getter
 * locks on this instance.
 */
package com.telsavia.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AccountScopeDao;
import unnamed.AccountScopeDao_Impl;
import unnamed.AssignmentDao;
import unnamed.AssignmentDao_Impl;
import unnamed.CollectionsDao;
import unnamed.CollectionsDao_Impl;
import unnamed.CollectionsRemoteKeysDao;
import unnamed.CollectionsRemoteKeysDao_Impl;
import unnamed.ColumnDao;
import unnamed.ColumnDao_Impl;
import unnamed.ColumnsRemoteKeysDao;
import unnamed.ColumnsRemoteKeysDao_Impl;
import unnamed.ErrorEventDao;
import unnamed.ErrorEventDao_Impl;
import unnamed.EventLogDao;
import unnamed.EventLogDao_Impl;
import unnamed.ImageDao;
import unnamed.ImageDao_Impl;
import unnamed.ItemsDao;
import unnamed.ItemsDao_Impl;
import unnamed.ItemsRemoteKeysDao;
import unnamed.ItemsRemoteKeysDao_Impl;
import unnamed.ListedCollectionDao;
import unnamed.ListedCollectionDaoImpl;
import unnamed.MemberDao;
import unnamed.MemberDao_Impl;
import unnamed.PreferenceDao;
import unnamed.PreferenceDao_Impl;
import unnamed.ProfileQueries_Impl;
import unnamed.ProfileQueries;
import unnamed.ProfileRemoteKeysDao;
import unnamed.ProfileRemoteKeysDao_Impl;
import unnamed.ScopedVersionDao;
import unnamed.ScopedVersionDao_Impl;
import unnamed.SearchHistoryDao;
import unnamed.SearchHistoryDao_Impl;
import unnamed.SectionsDao;
import unnamed.SectionsDao_Impl;
import unnamed.SwitchAccountDao;
import unnamed.SwitchAccountDao_Impl;
import unnamed.UploadedMediaDao;
import unnamed.MediaDao;
import unnamed.UserSearchHistoryDao;
import unnamed.UserSearchHistoryDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is filled once by its getter. The fields are volatile so that
     * the unlocked first read in a getter sees either null or a fully constructed DAO published
     * under the lock. Without volatile, a thread could observe the reference before the DAO's
     * constructor had finished.
     */
    private volatile AccountScopeDao accountScopeDao;
    private volatile AssignmentDao assignmentDao;
    private volatile CollectionsDao collectionsDao;
    private volatile CollectionsRemoteKeysDao collectionsRemoteKeysDao;
    private volatile ColumnDao columnDao;
    private volatile ColumnsRemoteKeysDao columnsRemoteKeysDao;
    private volatile ErrorEventDao errorEventDao;
    private volatile EventLogDao eventLogDao;
    private volatile ItemsDao itemsDao;
    private volatile ItemsRemoteKeysDao itemsRemoteKeysDao;
    private volatile ListedCollectionDao listedCollectionDao;
    private volatile ImageDao imageDao;
    private volatile MemberDao memberDao;
    private volatile PreferenceDao preferenceDao;
    private volatile ProfileQueries profileDao;
    private volatile ProfileRemoteKeysDao profileRemoteKeysDao;
    private volatile ScopedVersionDao scopedVersionDao;
    private volatile SearchHistoryDao searchHistoryDao;
    private volatile SectionsDao sectionsDao;
    private volatile SwitchAccountDao switchAccountDao;
    private volatile UploadedMediaDao uploadedMediaDao;
    private volatile UserSearchHistoryDao userSearchHistoryDao;

    /**
     * Creates the 24 tables of schema 21 on a new database; an older schema is dropped and
     * rebuilt when the builder allows destructive fallback.
     */
    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // 21 is the schema version. A file recorded at a lower version goes through the builder's
        // migrations or, failing those, through dropAllTables and createAllTables. When the tables
        // change, this number and both hash strings passed below must change together.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(21) {
            // Runs for a file with no tables yet, and again after dropAllTables during a
            // destructive fallback. IF NOT EXISTS turns each statement into a no-op for a table
            // already present, leaving its rows and columns unchecked.
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The image_ and p_ column groups carry no NOT NULL, so an account row may lack
                // them entirely. Because id alone is the primary key, two rows with one id cannot
                // coexist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `account_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `handle` TEXT, `bookmarksId` TEXT NOT NULL, `type` TEXT NOT NULL, `parentId` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `image_url` TEXT, `image_id` TEXT, `image_isDefault` INTEGER, `image_blurHash` TEXT, `image_fileName` TEXT, `image_thumbnail` TEXT, `p_role` TEXT, `p_canEdit` INTEGER, `p_canDelete` INTEGER, `p_canLeave` INTEGER, `p_canViewBookmarks` INTEGER, PRIMARY KEY(`id`))");
                // activityId and spaceId are required, and the two indexes below let queries
                // filtering on either column avoid a full table scan.
                db.execSQL("CREATE TABLE IF NOT EXISTS `assignment` (`id` TEXT NOT NULL, `participant` TEXT NOT NULL, `progress` TEXT NOT NULL, `startTime` INTEGER, `activityId` TEXT NOT NULL, `spaceId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `assignment_activityId_index` ON `assignment` (`activityId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `assignment_spaceId_index` ON `assignment` (`spaceId`)");
                // The table is keyed on the pair (id, collectionId), so the same id may appear
                // once for each collection. Every flag column is NOT NULL, so each insert must
                // supply a value for all of them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `collection_features_table` (`id` TEXT NOT NULL, `collectionId` TEXT NOT NULL, `canva` INTEGER NOT NULL, `flipgrid` INTEGER NOT NULL, `giphy` INTEGER NOT NULL, `images` INTEGER NOT NULL, `share` INTEGER NOT NULL, `twitter` INTEGER NOT NULL, `unsplash` INTEGER NOT NULL, `video` INTEGER NOT NULL, `youtube` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`, `collectionId`))");
                // This table and the columns and items remote-key tables each hold at most one row
                // per key column. In them prevKey and nextKey may be NULL, while type is required.
                db.execSQL("CREATE TABLE IF NOT EXISTS `collection_remote_keys` (`collectionId` TEXT NOT NULL, `prevKey` TEXT, `nextKey` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`collectionId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `columns_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `collectionId` TEXT NOT NULL, `orderValue` INTEGER NOT NULL, `itemCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `columns_remote_keys` (`columnId` TEXT NOT NULL, `prevKey` TEXT, `nextKey` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`columnId`))");
                // Events are keyed on (timestamp, eventIndex). Two events at timestamp 1000 need
                // different eventIndex values, say 0 and 1, or the second write collides with the
                // primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `error_event_table` (`timestamp` INTEGER NOT NULL, `message` TEXT, `trace` TEXT, `causeOf` INTEGER, `eventIndex` INTEGER NOT NULL, PRIMARY KEY(`timestamp`, `eventIndex`))");
                // This table uses the same composite-key scheme as the error table, with
                // labelIndex separating entries that share a timestamp. Unlike there, every text
                // column here is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_log_table` (`key` TEXT NOT NULL, `subKey` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `labelIndex` INTEGER NOT NULL, `label` TEXT NOT NULL, `message` TEXT NOT NULL, `thread` TEXT NOT NULL, PRIMARY KEY(`timestamp`, `labelIndex`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `items_remote_keys` (`itemId` TEXT NOT NULL, `prevKey` TEXT, `nextKey` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
                // The key (scopeName, id) lets one collection id appear once per scope. For
                // example, id c1 listed under scopes a and b makes two rows, each with its own
                // copy of the flattened cover, owner, assignment and activity columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `listed_collection_table` (`id` TEXT NOT NULL, `scopeName` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `visibility` TEXT NOT NULL, `copyAllowed` INTEGER NOT NULL, `createdTime` INTEGER, `updatedTime` INTEGER, `orderIndex` INTEGER, `publishedTo` TEXT, `coverImage_url` TEXT, `coverImage_id` TEXT, `coverImage_isDefault` INTEGER, `coverImage_blurHash` TEXT, `coverImage_fileName` TEXT, `coverImage_thumbnail` TEXT, `owner_id` TEXT, `owner_name` TEXT, `owner_handle` TEXT, `owner_avatar_url` TEXT, `owner_avatar_id` TEXT, `owner_avatar_isDefault` INTEGER, `owner_avatar_blurHash` TEXT, `owner_avatar_fileName` TEXT, `owner_avatar_thumbnail` TEXT, `canCopy` INTEGER, `canEnableCopy` INTEGER, `canLeave` INTEGER, `canInvite` INTEGER, `canEdit` INTEGER, `allowAllVisibilityOptions` INTEGER, `canDelete` INTEGER, `canAddChildren` INTEGER, `canEditAllItems` INTEGER, `copied_from_id` TEXT, `copied_from_title` TEXT, `assignment_id` TEXT, `assignment_activityId` TEXT, `assignment_templateCollectionId` TEXT, `assignment_status` TEXT, `assignment_progress` TEXT, `assignment_openTime` INTEGER, `assignment_closedTime` INTEGER, `assignment_startTime` INTEGER, `activity_activityId` TEXT, `activity_classId` TEXT, `activity_status` TEXT, `activity_templateCollectionId` TEXT, `activity_instructionDeltas` TEXT, `activity_openTime` INTEGER, `activity_closedTime` INTEGER, `activity_startedCount` INTEGER, `activity_completeCount` INTEGER, `activity_participantCount` INTEGER, PRIMARY KEY(`scopeName`, `id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_image_file_table` (`url` TEXT NOT NULL, `blurHash` TEXT NOT NULL, `fileName` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `downloadedAt` INTEGER, `thumbnail` TEXT, PRIMARY KEY(`url`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `member_table` (`id` TEXT NOT NULL, `memberOfId` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `memberType` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, PRIMARY KEY(`id`, `memberOfId`))");
                // Works as a key/value store with one row per key, and value may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `preference_table` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `profiles_table` (`name` TEXT NOT NULL, `handle` TEXT NOT NULL, `id` TEXT NOT NULL, `bio` TEXT NOT NULL, `socialLinkUrls` TEXT, `uncategorisedCollectionsUrl` TEXT, `following` TEXT NOT NULL, `followerCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL, `verified` INTEGER, `badges` TEXT, `contentType` TEXT, `avatarImage_url` TEXT, `avatarImage_isDefault` INTEGER, `avatarImage_width` INTEGER, `avatarImage_height` INTEGER, `avatarImage_id` TEXT, `avatarImage_blurHash` TEXT, `avatarImage_canvaId` TEXT, `backgroundImage_url` TEXT, `backgroundImage_isDefault` INTEGER, `backgroundImage_width` INTEGER, `backgroundImage_height` INTEGER, `backgroundImage_id` TEXT, `backgroundImage_blurHash` TEXT, `backgroundImage_canvaId` TEXT, PRIMARY KEY(`id`))");
                // Unlike the other remote-key tables, the paging keys here are INTEGER. The
                // primary key spans (profileId, type), so one profile holds a separate row per
                // type. None of these columns is declared NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `profile_remote_keys` (`profileId` TEXT, `prevKey` INTEGER, `nextKey` INTEGER, `type` TEXT, PRIMARY KEY(`profileId`, `type`))");
                // Holds one row per (scope_version, scope_name) pair. total may be NULL, while
                // active and loadedAt are required.
                db.execSQL("CREATE TABLE IF NOT EXISTS `scoped_version_table` (`scope_version` INTEGER NOT NULL, `scope_name` TEXT NOT NULL, `total` INTEGER, `active` INTEGER NOT NULL, `loadedAt` INTEGER NOT NULL, PRIMARY KEY(`scope_version`, `scope_name`))");
                // queryText is the whole key, so a query already stored maps to its existing row
                // instead of a second one. The user search table below has the same layout.
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`queryText` TEXT NOT NULL, `updatedDateTime` INTEGER NOT NULL, PRIMARY KEY(`queryText`))");
                // With the (id, profileId) key, the same section id can exist under several
                // profiles.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sections_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `count` INTEGER NOT NULL, `profileId` TEXT NOT NULL, PRIMARY KEY(`id`, `profileId`))");
                // Keyed on switchId alone. version and firstAccess are required, while the
                // credential columns and every feature_ flag may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `switch_account_table` (`switchId` TEXT NOT NULL, `cookie` TEXT, `token` TEXT, `idToken` TEXT, `refreshToken` TEXT, `version` INTEGER NOT NULL, `firstAccess` INTEGER NOT NULL, `isEducator` INTEGER, `isStudent` INTEGER, `isPaid` INTEGER, `activeSpaceId` TEXT, `feature_ownProfileCuration` INTEGER, `feature_editOwnProfile` INTEGER, `feature_following` INTEGER, `feature_followers` INTEGER, `feature_collectionVisibility` INTEGER, `feature_search` INTEGER, `feature_imageIntegration` INTEGER, `feature_videoIntegration` INTEGER, `feature_twitterIntegration` INTEGER, `feature_youtubeIntegration` INTEGER, `feature_bookmarks` INTEGER, `feature_socialLinks` INTEGER, `feature_socialMediaSharing` INTEGER, `feature_setHandle` INTEGER, PRIMARY KEY(`switchId`))");
                // The key (userId, localUri, kind) allows the same local file once per kind per
                // user. The column named constraint is a SQL keyword and works only because the
                // statement quotes names in backticks. progress is stored as REAL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `uploaded_media_table` (`userId` TEXT NOT NULL, `localUri` TEXT NOT NULL, `kind` INTEGER NOT NULL, `parentId` TEXT NOT NULL, `remoteId` TEXT, `startedAt` INTEGER NOT NULL, `finishedAt` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `bytesSent` INTEGER NOT NULL, `progress` REAL NOT NULL, `status` TEXT NOT NULL, `constraint` TEXT NOT NULL, `errorMessage` TEXT, PRIMARY KEY(`userId`, `localUri`, `kind`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_search_history_table` (`queryText` TEXT NOT NULL, `updatedDateTime` INTEGER NOT NULL, PRIMARY KEY(`queryText`))");
                // Adding scope_version to the key keeps each version apart: id c1 in scope a at
                // versions 1 and 2 gives two rows. Among the key_ columns, only currentIndex and
                // nextHasMore are required.
                db.execSQL("CREATE TABLE IF NOT EXISTS `versioned_listed_collection_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `visibility` TEXT NOT NULL, `copyAllowed` INTEGER NOT NULL, `createdTime` INTEGER, `updatedTime` INTEGER, `orderIndex` INTEGER, `publishedTo` TEXT, `scope_name` TEXT NOT NULL, `scope_version` INTEGER NOT NULL, `coverImage_url` TEXT, `coverImage_id` TEXT, `coverImage_isDefault` INTEGER, `coverImage_blurHash` TEXT, `coverImage_fileName` TEXT, `coverImage_thumbnail` TEXT, `owner_id` TEXT, `owner_name` TEXT, `owner_handle` TEXT, `owner_avatar_url` TEXT, `owner_avatar_id` TEXT, `owner_avatar_isDefault` INTEGER, `owner_avatar_blurHash` TEXT, `owner_avatar_fileName` TEXT, `owner_avatar_thumbnail` TEXT, `canCopy` INTEGER, `canEnableCopy` INTEGER, `canLeave` INTEGER, `canInvite` INTEGER, `canEdit` INTEGER, `allowAllVisibilityOptions` INTEGER, `canDelete` INTEGER, `canAddChildren` INTEGER, `canEditAllItems` INTEGER, `key_currentIndex` INTEGER NOT NULL, `key_currentCursor` TEXT, `key_previousIndex` INTEGER, `key_previousCursor` TEXT, `key_nextIndex` INTEGER, `key_nextCursor` TEXT, `key_nextHasMore` INTEGER NOT NULL, `copied_from_id` TEXT, `copied_from_title` TEXT, `assignment_id` TEXT, `assignment_activityId` TEXT, `assignment_templateCollectionId` TEXT, `assignment_status` TEXT, `assignment_progress` TEXT, `assignment_openTime` INTEGER, `assignment_closedTime` INTEGER, `assignment_startTime` INTEGER, `activity_activityId` TEXT, `activity_classId` TEXT, `activity_status` TEXT, `activity_templateCollectionId` TEXT, `activity_instructionDeltas` TEXT, `activity_openTime` INTEGER, `activity_closedTime` INTEGER, `activity_startedCount` INTEGER, `activity_completeCount` INTEGER, `activity_participantCount` INTEGER, PRIMARY KEY(`id`, `scope_name`, `scope_version`))");
                // collections_table and items_table below are each keyed by id alone, and their
                // NOT NULL columns must be supplied on every insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `collections_table` (`id` TEXT NOT NULL, `coverImageSize` TEXT NOT NULL, `title` TEXT NOT NULL, `visibility` TEXT NOT NULL, `layout` TEXT NOT NULL, `description` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `columnCount` INTEGER, `creatorId` TEXT, `hostProfileId` TEXT, `sectionId` TEXT, `folderId` TEXT, `shareUrl` TEXT, `createdTime` INTEGER, `updatedTime` INTEGER, `viewCount` INTEGER, `reactions` TEXT, `userReaction` TEXT, `copyAllowed` INTEGER NOT NULL, `contributorsCanEditAllCards` INTEGER NOT NULL, `publishedTo` TEXT, `cover_imageurl` TEXT, `cover_imageisDefault` INTEGER, `cover_imagewidth` INTEGER, `cover_imageheight` INTEGER, `cover_imageid` TEXT, `cover_imageblurHash` TEXT, `cover_imagecanvaId` TEXT, `background_imageurl` TEXT, `background_imageisDefault` INTEGER, `background_imagewidth` INTEGER, `background_imageheight` INTEGER, `background_imageid` TEXT, `background_imageblurHash` TEXT, `background_imagecanvaId` TEXT, `canCopy` INTEGER, `canEnableCopy` INTEGER, `canLeave` INTEGER, `canInvite` INTEGER, `canEdit` INTEGER, `allowAllVisibilityOptions` INTEGER, `canDelete` INTEGER, `canAddChildren` INTEGER, `canEditAllItems` INTEGER, `copied_from_id` TEXT, `copied_from_title` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `items_table` (`type` TEXT NOT NULL, `id` TEXT NOT NULL, `creatorId` TEXT, `creatorName` TEXT, `creationDate` INTEGER NOT NULL, `collectionId` TEXT, `collectionTitle` TEXT, `richMediaId` TEXT, `title` TEXT, `description` TEXT, `deltaList` TEXT, `scrapedImages` TEXT, `domain` TEXT, `domainImageUrl` TEXT, `content` TEXT, `orderValue` INTEGER, `reactions` TEXT, `userReaction` TEXT, `columnId` TEXT, `image_url` TEXT, `image_isDefault` INTEGER, `image_width` INTEGER, `image_height` INTEGER, `image_id` TEXT, `image_blurHash` TEXT, `image_canvaId` TEXT, PRIMARY KEY(`id`))");
                // Room's bookkeeping table sits outside the 24 app tables, so dropAllTables and
                // clearAllTables never touch it.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity under the fixed row id 42. On each open, Room
                // compares this stored value with the first hash string passed to RoomOpenHelper
                // below and throws an IllegalStateException if they differ, so the two literals
                // must stay identical.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb0236c114ef90bb8bc4da77d6637cda')");
            }

            // Called on a destructive fallback: removes every app table, then notifies each
            // registered callback through onDestructiveMigration. The drop list must name the same
            // tables as createAllTables or stale tables survive. IF EXISTS lets it run when some
            // tables were never created.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `account_table`");
                db.execSQL("DROP TABLE IF EXISTS `assignment`");
                db.execSQL("DROP TABLE IF EXISTS `collection_features_table`");
                db.execSQL("DROP TABLE IF EXISTS `collection_remote_keys`");
                db.execSQL("DROP TABLE IF EXISTS `columns_table`");
                db.execSQL("DROP TABLE IF EXISTS `columns_remote_keys`");
                db.execSQL("DROP TABLE IF EXISTS `error_event_table`");
                db.execSQL("DROP TABLE IF EXISTS `event_log_table`");
                db.execSQL("DROP TABLE IF EXISTS `items_remote_keys`");
                db.execSQL("DROP TABLE IF EXISTS `listed_collection_table`");
                db.execSQL("DROP TABLE IF EXISTS `local_image_file_table`");
                db.execSQL("DROP TABLE IF EXISTS `member_table`");
                db.execSQL("DROP TABLE IF EXISTS `preference_table`");
                db.execSQL("DROP TABLE IF EXISTS `profiles_table`");
                db.execSQL("DROP TABLE IF EXISTS `profile_remote_keys`");
                db.execSQL("DROP TABLE IF EXISTS `scoped_version_table`");
                db.execSQL("DROP TABLE IF EXISTS `search_history_table`");
                db.execSQL("DROP TABLE IF EXISTS `sections_table`");
                db.execSQL("DROP TABLE IF EXISTS `switch_account_table`");
                db.execSQL("DROP TABLE IF EXISTS `uploaded_media_table`");
                db.execSQL("DROP TABLE IF EXISTS `user_search_history_table`");
                db.execSQL("DROP TABLE IF EXISTS `versioned_listed_collection_table`");
                db.execSQL("DROP TABLE IF EXISTS `collections_table`");
                db.execSQL("DROP TABLE IF EXISTS `items_table`");
                // Reads the inherited callback list once into a local. When no callbacks were
                // registered the list is null and the loop is skipped; onCreate and onOpen follow
                // the same pattern.
                final List<? extends Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new file, so registered callbacks already find every
            // table in place.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Order matters here: mDatabase is set and the invalidation tracker is initialised
                // on this connection before any callback runs. That way, a callback that queries
                // or observes tables already has a working database and tracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            // Removes FTS sync triggers before migrations run. The empty shadow-table map in
            // createInvalidationTracker shows this schema declares no FTS tables.
            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // No post-migration work is done; anything added here would run after the builder's
            // migrations finish.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // Reports every opened schema as valid without reading any table, so after a migration
            // the column layout is not compared with the statements above.
            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cb0236c114ef90bb8bc4da77d6637cda", "ffa86be7b4e23996ebb962a41aa83239");
        // Wraps the Room callback in a platform open-helper configuration. config.name is the
        // database file name, and a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        // The factory chosen on the builder creates the helper, and the callbacks above run once
        // that helper first opens the file.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    /**
     * Lists the tables observers can watch; a table missing or misspelled here never notifies
     * observers when written. Both maps are empty because the schema has no FTS shadow tables and
     * no views.
     */
    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                "account_table", "assignment", "collection_features_table", "collection_remote_keys",
                "columns_table", "columns_remote_keys", "error_event_table", "event_log_table",
                "items_remote_keys", "listed_collection_table", "local_image_file_table",
                "member_table", "preference_table", "profiles_table", "profile_remote_keys",
                "scoped_version_table", "search_history_table", "sections_table", "switch_account_table",
                "uploaded_media_table", "user_search_history_table", "versioned_listed_collection_table",
                "collections_table", "items_table");
    }

    @Override
    public void clearAllTables() {
        // Wipes every row but keeps the tables and the stored identity hash. assertNotMainThread
        // makes a call from the main thread fail unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All 24 deletes share one transaction. If any statement throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back, so no table is
            // left half-cleared. No table declares a foreign key, so the delete order is free.
            super.beginTransaction();
            db.execSQL("DELETE FROM `account_table`");
            db.execSQL("DELETE FROM `assignment`");
            db.execSQL("DELETE FROM `collection_features_table`");
            db.execSQL("DELETE FROM `collection_remote_keys`");
            db.execSQL("DELETE FROM `columns_table`");
            db.execSQL("DELETE FROM `columns_remote_keys`");
            db.execSQL("DELETE FROM `error_event_table`");
            db.execSQL("DELETE FROM `event_log_table`");
            db.execSQL("DELETE FROM `items_remote_keys`");
            db.execSQL("DELETE FROM `listed_collection_table`");
            db.execSQL("DELETE FROM `local_image_file_table`");
            db.execSQL("DELETE FROM `member_table`");
            db.execSQL("DELETE FROM `preference_table`");
            db.execSQL("DELETE FROM `profiles_table`");
            db.execSQL("DELETE FROM `profile_remote_keys`");
            db.execSQL("DELETE FROM `scoped_version_table`");
            db.execSQL("DELETE FROM `search_history_table`");
            db.execSQL("DELETE FROM `sections_table`");
            db.execSQL("DELETE FROM `switch_account_table`");
            db.execSQL("DELETE FROM `uploaded_media_table`");
            db.execSQL("DELETE FROM `user_search_history_table`");
            db.execSQL("DELETE FROM `versioned_listed_collection_table`");
            db.execSQL("DELETE FROM `collections_table`");
            db.execSQL("DELETE FROM `items_table`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs on success and failure alike, so the checkpoint and vacuum
            // also follow a rolled-back clear before its exception propagates.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead log pages into the main file. The returned
            // cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When a caller wrapped this call in its own
            // transaction, inTransaction is still true after endTransaction, and the file is not
            // compacted.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No schema changes are derived automatically, so moving from an older version relies on
     * migrations given to the builder or on destructive fallback.
     */
    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    /**
     * Returns a new empty set on each call, since there are no auto migrations needing specs.
     */
    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * Returns a map of DAO classes to the type converters they require; none require any.
     */
    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room checks each DAO's list against the converters added to the builder. A fresh map is
        // built on every call, and its keys are the 22 DAO interfaces served by the getters below.
        final HashMap<Class<?>, List<Class<?>>> requiredConverters = new HashMap<Class<?>, List<Class<?>>>();
        requiredConverters.put(AccountScopeDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(AssignmentDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(CollectionsDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(CollectionsRemoteKeysDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(ColumnDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(ColumnsRemoteKeysDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(ErrorEventDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(EventLogDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(ItemsDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(ItemsRemoteKeysDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(ListedCollectionDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(ImageDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(MemberDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(PreferenceDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(ProfileQueries.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(ProfileRemoteKeysDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(ScopedVersionDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(SearchHistoryDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(SectionsDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(SwitchAccountDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(UploadedMediaDao.class, Collections.<Class<?>>emptyList());
        requiredConverters.put(UserSearchHistoryDao.class, Collections.<Class<?>>emptyList());
        return requiredConverters;
    }

    /**
     * Uses double-checked lazy creation: the fast path returns the cached DAO without locking.
     * Otherwise the lock on this instance, shared by every getter, makes the null check and the
     * construction atomic, so at most one AccountScopeDao_Impl is created per database.
     */
    @Override
    public AccountScopeDao getAccountScopeDao() {
        if (accountScopeDao != null) {
            return accountScopeDao;
        }
        synchronized (this) {
            // The second null check covers a thread that built the DAO while this one waited for
            // the lock.
            if (accountScopeDao == null) {
                accountScopeDao = new AccountScopeDao_Impl(this);
            }
            return accountScopeDao;
        }
    }

    /**
     * Creates AssignmentDao_Impl on the first call, bound to this database, and returns that same
     * instance afterwards.
     */
    @Override
    public AssignmentDao getAssignmentDao() {
        if (assignmentDao != null) {
            return assignmentDao;
        }
        synchronized (this) {
            if (assignmentDao == null) {
                assignmentDao = new AssignmentDao_Impl(this);
            }
            return assignmentDao;
        }
    }

    /**
     * Applies the same pattern to collections; the cached CollectionsDao_Impl lives as long as
     * this database instance.
     */
    @Override
    public CollectionsDao getCollectionsDao() {
        if (collectionsDao != null) {
            return collectionsDao;
        }
        synchronized (this) {
            if (collectionsDao == null) {
                collectionsDao = new CollectionsDao_Impl(this);
            }
            return collectionsDao;
        }
    }

    /**
     * Concurrent first callers block on the shared lock and all receive one
     * CollectionsRemoteKeysDao_Impl.
     */
    @Override
    public CollectionsRemoteKeysDao getCollectionsRemoteKeysDao() {
        if (collectionsRemoteKeysDao != null) {
            return collectionsRemoteKeysDao;
        }
        synchronized (this) {
            if (collectionsRemoteKeysDao == null) {
                collectionsRemoteKeysDao = new CollectionsRemoteKeysDao_Impl(this);
            }
            return collectionsRemoteKeysDao;
        }
    }

    /**
     * Builds ColumnDao_Impl lazily under the shared lock.
     */
    @Override
    public ColumnDao getColumnDao() {
        if (columnDao != null) {
            return columnDao;
        }
        synchronized (this) {
            if (columnDao == null) {
                columnDao = new ColumnDao_Impl(this);
            }
            return columnDao;
        }
    }

    /**
     * Builds ColumnsRemoteKeysDao_Impl once; later calls take the lock-free path.
     */
    @Override
    public ColumnsRemoteKeysDao getColumnsRemoteKeysDao() {
        if (columnsRemoteKeysDao != null) {
            return columnsRemoteKeysDao;
        }
        synchronized (this) {
            if (columnsRemoteKeysDao == null) {
                columnsRemoteKeysDao = new ColumnsRemoteKeysDao_Impl(this);
            }
            return columnsRemoteKeysDao;
        }
    }

    /**
     * Takes the lock only while the field is still null, then returns the cached
     * ErrorEventDao_Impl.
     */
    @Override
    public ErrorEventDao getErrorEventDao() {
        if (errorEventDao != null) {
            return errorEventDao;
        }
        synchronized (this) {
            if (errorEventDao == null) {
                errorEventDao = new ErrorEventDao_Impl(this);
            }
            return errorEventDao;
        }
    }

    /**
     * Builds EventLogDao_Impl once and reuses it on every later call.
     */
    @Override
    public EventLogDao getEventLogDao() {
        if (eventLogDao != null) {
            return eventLogDao;
        }
        synchronized (this) {
            if (eventLogDao == null) {
                eventLogDao = new EventLogDao_Impl(this);
            }
            return eventLogDao;
        }
    }

    /**
     * Builds ItemsDao_Impl lazily under the shared lock.
     */
    @Override
    public ItemsDao getItemsDao() {
        if (itemsDao != null) {
            return itemsDao;
        }
        synchronized (this) {
            if (itemsDao == null) {
                itemsDao = new ItemsDao_Impl(this);
            }
            return itemsDao;
        }
    }

    /**
     * Builds ItemsRemoteKeysDao_Impl lazily under the shared lock.
     */
    @Override
    public ItemsRemoteKeysDao getItemsRemoteKeysDao() {
        if (itemsRemoteKeysDao != null) {
            return itemsRemoteKeysDao;
        }
        synchronized (this) {
            if (itemsRemoteKeysDao == null) {
                itemsRemoteKeysDao = new ItemsRemoteKeysDao_Impl(this);
            }
            return itemsRemoteKeysDao;
        }
    }

    /**
     * The implementation here is ListedCollectionDaoImpl, without the underscore the other classes
     * use. It is created once and cached like the rest.
     */
    @Override
    public ListedCollectionDao getListedCollectionDao() {
        if (listedCollectionDao != null) {
            return listedCollectionDao;
        }
        synchronized (this) {
            if (listedCollectionDao == null) {
                listedCollectionDao = new ListedCollectionDaoImpl(this);
            }
            return listedCollectionDao;
        }
    }

    /**
     * Builds ImageDao_Impl lazily under the shared lock.
     */
    @Override
    public ImageDao getImageDao() {
        if (imageDao != null) {
            return imageDao;
        }
        synchronized (this) {
            if (imageDao == null) {
                imageDao = new ImageDao_Impl(this);
            }
            return imageDao;
        }
    }

    /**
     * Builds MemberDao_Impl lazily under the shared lock.
     */
    @Override
    public MemberDao getMemberDao() {
        if (memberDao != null) {
            return memberDao;
        }
        synchronized (this) {
            if (memberDao == null) {
                memberDao = new MemberDao_Impl(this);
            }
            return memberDao;
        }
    }

    /**
     * Builds PreferenceDao_Impl lazily under the shared lock.
     */
    @Override
    public PreferenceDao getPreferenceDao() {
        if (preferenceDao != null) {
            return preferenceDao;
        }
        synchronized (this) {
            if (preferenceDao == null) {
                preferenceDao = new PreferenceDao_Impl(this);
            }
            return preferenceDao;
        }
    }

    /**
     * Returns the ProfileQueries interface, cached in the profileDao field and backed by
     * ProfileQueries_Impl.
     */
    @Override
    public ProfileQueries getProfileDao() {
        if (profileDao != null) {
            return profileDao;
        }
        synchronized (this) {
            if (profileDao == null) {
                profileDao = new ProfileQueries_Impl(this);
            }
            return profileDao;
        }
    }

    /**
     * Builds ProfileRemoteKeysDao_Impl lazily under the shared lock.
     */
    @Override
    public ProfileRemoteKeysDao getProfileRemoteKeysDao() {
        if (profileRemoteKeysDao != null) {
            return profileRemoteKeysDao;
        }
        synchronized (this) {
            if (profileRemoteKeysDao == null) {
                profileRemoteKeysDao = new ProfileRemoteKeysDao_Impl(this);
            }
            return profileRemoteKeysDao;
        }
    }

    /**
     * Builds ScopedVersionDao_Impl lazily under the shared lock.
     */
    @Override
    public ScopedVersionDao getScopedVersionDao() {
        if (scopedVersionDao != null) {
            return scopedVersionDao;
        }
        synchronized (this) {
            if (scopedVersionDao == null) {
                scopedVersionDao = new ScopedVersionDao_Impl(this);
            }
            return scopedVersionDao;
        }
    }

    /**
     * Builds SearchHistoryDao_Impl lazily under the shared lock.
     */
    @Override
    public SearchHistoryDao getSearchHistoryDao() {
        if (searchHistoryDao != null) {
            return searchHistoryDao;
        }
        synchronized (this) {
            if (searchHistoryDao == null) {
                searchHistoryDao = new SearchHistoryDao_Impl(this);
            }
            return searchHistoryDao;
        }
    }

    /**
     * Builds SectionsDao_Impl lazily under the shared lock.
     */
    @Override
    public SectionsDao getSectionsDao() {
        if (sectionsDao != null) {
            return sectionsDao;
        }
        synchronized (this) {
            if (sectionsDao == null) {
                sectionsDao = new SectionsDao_Impl(this);
            }
            return sectionsDao;
        }
    }

    /**
     * Builds SwitchAccountDao_Impl lazily under the shared lock.
     */
    @Override
    public SwitchAccountDao getSwitchAccountDao() {
        if (switchAccountDao != null) {
            return switchAccountDao;
        }
        synchronized (this) {
            if (switchAccountDao == null) {
                switchAccountDao = new SwitchAccountDao_Impl(this);
            }
            return switchAccountDao;
        }
    }

    /**
     * The UploadedMediaDao implementation is MediaDao rather than a class named after the
     * interface, but it is still created once under the shared lock.
     */
    @Override
    public UploadedMediaDao getUploadedMediaDao() {
        if (uploadedMediaDao != null) {
            return uploadedMediaDao;
        }
        synchronized (this) {
            if (uploadedMediaDao == null) {
                uploadedMediaDao = new MediaDao(this);
            }
            return uploadedMediaDao;
        }
    }

    /**
     * Builds UserSearchHistoryDao_Impl lazily under the shared lock.
     */
    @Override
    public UserSearchHistoryDao getUserSearchHistoryDao() {
        if (userSearchHistoryDao != null) {
            return userSearchHistoryDao;
        }
        synchronized (this) {
            if (userSearchHistoryDao == null) {
                userSearchHistoryDao = new UserSearchHistoryDao_Impl(this);
            }
            return userSearchHistoryDao;
        }
    }
}
