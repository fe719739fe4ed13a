package com.telsavia.database;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AccountListSource;
import unnamed.AccountScopeStore;
import unnamed.ArchiveDao;
import unnamed.ArchiveDaoImpl;
import unnamed.AssignmentDao;
import unnamed.CategoryDao;
import unnamed.CategoryDaoImpl;
import unnamed.CollectionDao2;
import unnamed.CollectionRemoteSource;
import unnamed.ColumnDao;
import unnamed.ColumnsRemoteKeysDao;
import unnamed.ConnectionConfig;
import unnamed.ContentTypeParser;
import unnamed.ControllerSet;
import unnamed.ConverterHolder;
import unnamed.DatabaseHolder;
import unnamed.DatabaseHolder2;
import unnamed.DatabaseWriter;
import unnamed.ImageDao;
import unnamed.ListedCollectionDaoImpl;
import unnamed.MediaDao;
import unnamed.OpenHelper;
import unnamed.OpenParams;
import unnamed.PreferenceDao;
import unnamed.PreferenceDaoImpl;
import unnamed.Preconditions;
import unnamed.ProfileDao;
import unnamed.ProfileQueries;
import unnamed.ScopedVersionDao;
import unnamed.ScopedVersionDaoImpl;
import unnamed.SchemaCallback;
import unnamed.SchemaOpenHelper;
import unnamed.SearchHistoryDao;
import unnamed.SectionsDao;
import unnamed.SpaceDatabase;
import unnamed.StatsDao;
import unnamed.StatsDaoImpl;
import unnamed.StoreHolder2;
import unnamed.TrackerHub;

/**
 * Database implementation that builds each DAO on first request, at most once per instance, and
 * hands the same object back afterwards.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These fields are volatile so the unlocked read in each getter never sees a DAO whose
     * construction another thread has not finished.
     */
    public volatile ScopedVersionDaoImpl attachmentDao;
    public volatile CategoryDaoImpl categoryDao;
    public volatile SectionsDao userDao;
    public volatile StoreHolder2 draftDao;
    public volatile AccountListSource cacheDao;
    public volatile ArchiveDaoImpl archiveDao;
    public volatile StatsDaoImpl statsDao;
    public volatile DatabaseHolder noteDao;
    public volatile AccountScopeStore messageDao;
    public volatile ConverterHolder bookmarkDao;
    public volatile CollectionDao2 sectionDao;
    public volatile ControllerSet collectionDao;
    public volatile ColumnDao trashDao;
    public volatile ColumnsRemoteKeysDao linkDao;
    public volatile PreferenceDaoImpl historyDao;
    public volatile DatabaseHolder2 pageDao;
    public volatile SearchHistoryDao syncDao;
    public volatile ListedCollectionDaoImpl metaDao;
    public volatile ImageDao settingsDao;
    public volatile DatabaseWriter tagDao;
    public volatile MediaDao folderDao;
    public volatile ProfileDao reminderDao;

    /**
     * Lists every table handed to the tracker; a table added to the schema but left out here is
     * not passed to it. Both maps are passed empty.
     */
    @Override
    public final TrackerHub createInvalidationTracker() {
        Map map = new HashMap(0);
        Map map2 = new HashMap(0);
        return new TrackerHub(this, map, map2,
                "account_table", "assignment", "collection_features_table", "collection_remote_keys",
                "columns_table", "columns_remote_keys", "error_event_table", "event_log_table",
                "items_remote_keys", "listed_collection_table", "local_image_file_table",
                "member_table", "preference_table", "profiles_table", "profile_remote_keys",
                "scoped_version_table", "search_history_table", "sections_table", "switch_account_table",
                "uploaded_media_table", "user_search_history_table", "versioned_listed_collection_table",
                "collections_table", "items_table");
    }

    @Override
    public final OpenHelper createOpenHelper(OpenParams x) {
        SchemaCallback v = new SchemaCallback(this, 21, 1);
        SchemaOpenHelper y = new SchemaOpenHelper(x, v,
                "cb0236c114ef90bb8bc4da77d6637cda", "ffa86be7b4e23996ebb962a41aa83239");
        Context context = x.context;
        // Fails fast on a null context, before any connection config is built.
        Preconditions.checkNotNullParameter("context", context);
        String name = x.name;
        // The name and both false flags are passed through as they stand; the schema callback and
        // hashes go in through y.
        ConnectionConfig config = new ConnectionConfig(context, name, y, false, false);
        return x.factory.create(config);
    }

    /**
     * A new empty list on every call, so callers may change it without affecting later calls.
     */
    @Override public final List getAutoMigrations(LinkedHashMap map) { return new ArrayList(); }

    /**
     * A new empty set on every call, in step with the empty auto-migration list.
     */
    @Override public final Set getRequiredAutoMigrationSpecs() { return new HashSet(); }

    /**
     * Returns a map of DAO classes to the type converters they require; none require any.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        // One key per getter return type, 22 entries for 22 getters; a new getter's type needs an
        // entry here too. Each call returns a new mutable map.
        HashMap requiredConverters = new HashMap();
        requiredConverters.put(ContentTypeParser.class, Collections.emptyList());
        requiredConverters.put(AssignmentDao.class, Collections.emptyList());
        requiredConverters.put(CollectionDao2.class, Collections.emptyList());
        requiredConverters.put(ControllerSet.class, Collections.emptyList());
        requiredConverters.put(ColumnDao.class, Collections.emptyList());
        requiredConverters.put(ColumnsRemoteKeysDao.class, Collections.emptyList());
        requiredConverters.put(PreferenceDao.class, Collections.emptyList());
        requiredConverters.put(DatabaseHolder2.class, Collections.emptyList());
        requiredConverters.put(SearchHistoryDao.class, Collections.emptyList());
        requiredConverters.put(CollectionRemoteSource.class, Collections.emptyList());
        requiredConverters.put(ImageDao.class, Collections.emptyList());
        requiredConverters.put(SpaceDatabase.class, Collections.emptyList());
        requiredConverters.put(MediaDao.class, Collections.emptyList());
        requiredConverters.put(ProfileQueries.class, Collections.emptyList());
        requiredConverters.put(ScopedVersionDao.class, Collections.emptyList());
        requiredConverters.put(CategoryDao.class, Collections.emptyList());
        requiredConverters.put(SectionsDao.class, Collections.emptyList());
        requiredConverters.put(StoreHolder2.class, Collections.emptyList());
        requiredConverters.put(AccountListSource.class, Collections.emptyList());
        requiredConverters.put(ArchiveDao.class, Collections.emptyList());
        requiredConverters.put(StatsDao.class, Collections.emptyList());
        requiredConverters.put(DatabaseHolder.class, Collections.emptyList());
        return requiredConverters;
    }

    /**
     * Double-checked creation: the unlocked read serves every call after the first, and only the
     * first calls take the lock.
     */
    @Override
    public final ContentTypeParser getMessageDao() {
        // Safe to return without locking because the field is volatile and is set only after
        // construction.
        if (messageDao != null) {
            return messageDao;
        }
        // Every getter locks on this, so first-time creation of one DAO briefly waits on creation
        // of any other.
        synchronized (this) {
            // Checked again under the lock because a thread that waited here may find the DAO
            // already built by the thread ahead of it.
            if (messageDao == null) {
                messageDao = new AccountScopeStore(this);
            }
            // Never null at this point; all racing callers receive the same instance.
            return messageDao;
        }
    }

    /**
     * Same double-checked pattern as getMessageDao; the declared type is AssignmentDao while the
     * field holds a ConverterHolder.
     */
    @Override
    public final AssignmentDao getBookmarkDao() {
        if (bookmarkDao != null) {
            return bookmarkDao;
        }
        synchronized (this) {
            if (bookmarkDao == null) {
                bookmarkDao = new ConverterHolder(this);
            }
            return bookmarkDao;
        }
    }

    @Override
    public final CollectionDao2 getSectionDao() {
        if (sectionDao != null) {
            return sectionDao;
        }
        synchronized (this) {
            if (sectionDao == null) {
                sectionDao = new CollectionDao2(this);
            }
            return sectionDao;
        }
    }

    @Override
    public final ControllerSet getCollectionDao() {
        if (collectionDao != null) {
            return collectionDao;
        }
        synchronized (this) {
            if (collectionDao == null) {
                collectionDao = new ControllerSet(this);
            }
            return collectionDao;
        }
    }

    @Override
    public final ColumnDao getTrashDao() {
        if (trashDao != null) {
            return trashDao;
        }
        synchronized (this) {
            if (trashDao == null) {
                trashDao = new ColumnDao(this);
            }
            return trashDao;
        }
    }

    @Override
    public final ColumnsRemoteKeysDao getLinkDao() {
        if (linkDao != null) {
            return linkDao;
        }
        synchronized (this) {
            if (linkDao == null) {
                linkDao = new ColumnsRemoteKeysDao(this);
            }
            return linkDao;
        }
    }

    @Override
    public final PreferenceDao getHistoryDao() {
        if (historyDao != null) {
            return historyDao;
        }
        synchronized (this) {
            if (historyDao == null) {
                historyDao = new PreferenceDaoImpl(this);
            }
            return historyDao;
        }
    }

    @Override
    public final DatabaseHolder2 getPageDao() {
        if (pageDao != null) {
            return pageDao;
        }
        synchronized (this) {
            if (pageDao == null) {
                pageDao = new DatabaseHolder2(this);
            }
            return pageDao;
        }
    }

    @Override
    public final SearchHistoryDao getSyncDao() {
        if (syncDao != null) {
            return syncDao;
        }
        synchronized (this) {
            if (syncDao == null) {
                syncDao = new SearchHistoryDao(this);
            }
            return syncDao;
        }
    }

    /**
     * Same pattern; the field is typed ListedCollectionDaoImpl but is returned as
     * CollectionRemoteSource.
     */
    @Override
    public final CollectionRemoteSource getMetaDao() {
        if (metaDao != null) {
            return metaDao;
        }
        synchronized (this) {
            if (metaDao == null) {
                metaDao = new ListedCollectionDaoImpl(this);
            }
            return metaDao;
        }
    }

    @Override
    public final ImageDao getSettingsDao() {
        if (settingsDao != null) {
            return settingsDao;
        }
        synchronized (this) {
            if (settingsDao == null) {
                settingsDao = new ImageDao(this);
            }
            return settingsDao;
        }
    }

    /**
     * Same pattern; the field holds a DatabaseWriter and is returned as SpaceDatabase.
     */
    @Override
    public final SpaceDatabase getTagDao() {
        if (tagDao != null) {
            return tagDao;
        }
        synchronized (this) {
            if (tagDao == null) {
                tagDao = new DatabaseWriter(this);
            }
            return tagDao;
        }
    }

    @Override
    public final MediaDao getFolderDao() {
        if (folderDao != null) {
            return folderDao;
        }
        synchronized (this) {
            if (folderDao == null) {
                folderDao = new MediaDao(this);
            }
            return folderDao;
        }
    }

    /**
     * Same pattern; the field holds a ProfileDao and is returned as ProfileQueries.
     */
    @Override
    public final ProfileQueries getReminderDao() {
        if (reminderDao != null) {
            return reminderDao;
        }
        synchronized (this) {
            if (reminderDao == null) {
                reminderDao = new ProfileDao(this);
            }
            return reminderDao;
        }
    }

    @Override
    public final ScopedVersionDao getAttachmentDao() {
        if (attachmentDao != null) {
            return attachmentDao;
        }
        synchronized (this) {
            if (attachmentDao == null) {
                attachmentDao = new ScopedVersionDaoImpl(this);
            }
            return attachmentDao;
        }
    }

    @Override
    public final CategoryDao getCategoryDao() {
        if (categoryDao != null) {
            return categoryDao;
        }
        synchronized (this) {
            if (categoryDao == null) {
                categoryDao = new CategoryDaoImpl(this);
            }
            return categoryDao;
        }
    }

    @Override
    public final SectionsDao getUserDao() {
        if (userDao != null) {
            return userDao;
        }
        synchronized (this) {
            if (userDao == null) {
                userDao = new SectionsDao(this);
            }
            return userDao;
        }
    }

    @Override
    public final StoreHolder2 getDraftDao() {
        if (draftDao != null) {
            return draftDao;
        }
        synchronized (this) {
            if (draftDao == null) {
                draftDao = new StoreHolder2(this);
            }
            return draftDao;
        }
    }

    @Override
    public final AccountListSource getCacheDao() {
        if (cacheDao != null) {
            return cacheDao;
        }
        synchronized (this) {
            if (cacheDao == null) {
                cacheDao = new AccountListSource(this);
            }
            return cacheDao;
        }
    }

    @Override
    public final ArchiveDao getArchiveDao() {
        if (archiveDao != null) {
            return archiveDao;
        }
        synchronized (this) {
            if (archiveDao == null) {
                archiveDao = new ArchiveDaoImpl(this);
            }
            return archiveDao;
        }
    }

    @Override
    public final StatsDao getStatsDao() {
        if (statsDao != null) {
            return statsDao;
        }
        synchronized (this) {
            if (statsDao == null) {
                statsDao = new StatsDaoImpl(this);
            }
            return statsDao;
        }
    }

    @Override
    public final DatabaseHolder getNoteDao() {
        if (noteDao != null) {
            return noteDao;
        }
        synchronized (this) {
            if (noteDao == null) {
                noteDao = new DatabaseHolder(this);
            }
            return noteDao;
        }
    }
}
