package com.telsavia.database

import unnamed.AccountListSource
import unnamed.AssignmentDao
import unnamed.ArchiveDao
import unnamed.CategoryDao
import unnamed.CollectionDao2
import unnamed.CollectionRemoteSource
import unnamed.ColumnDao
import unnamed.ColumnsRemoteKeysDao
import unnamed.ContentTypeParser
import unnamed.ControllerSet
import unnamed.DatabaseHolder
import unnamed.DatabaseHolder2
import unnamed.FolderDao
import unnamed.HistoryDao
import unnamed.ImageDao
import unnamed.Logger4
import unnamed.ProfileQueries
import unnamed.ScopedVersionDao
import unnamed.SectionsDao
import unnamed.SpaceDatabase
import unnamed.StatsDao
import unnamed.StoreHolder2
import unnamed.SyncDao
import unnamed.xia

/**
 * Getter names and doc comments do not always match the returned type, so pick a DAO by its type.
 */
abstract class AppDatabase : xia() {
    abstract fun getUserDao(): unnamed.SectionsDao
    /** Gets CollectionDao */
    abstract fun getCollectionDao(): unnamed.ControllerSet
    /** Gets SectionDao */
    abstract fun getSectionDao(): unnamed.CollectionDao2
    /** Gets PageDao */
    abstract fun getPageDao(): unnamed.DatabaseHolder2
    /** Gets SyncDao */
    abstract fun getSyncDao(): unnamed.SyncDao
    /** Gets LinkDao */
    abstract fun getLinkDao(): unnamed.ColumnsRemoteKeysDao
    /** Gets a CacheDao */
    abstract fun getCacheDao(): unnamed.AccountListSource
    /** Gets a TagDao */
    abstract fun getTagDao(): unnamed.SpaceDatabase
    /** Gets ReminderDao */
    abstract fun getReminderDao(): unnamed.ProfileQueries
    abstract fun getMessageDao(): unnamed.ContentTypeParser
    /** Gets Settings Dao */
    abstract fun getSettingsDao(): unnamed.ImageDao
    /** Gets DraftDao */
    abstract fun getDraftDao(): unnamed.StoreHolder2
    /** Gets NoteDao */
    abstract fun getNoteDao(): unnamed.DatabaseHolder
    /** Gets Attachment Dao */
    abstract fun getAttachmentDao(): unnamed.ScopedVersionDao
    /** Gets category dao */
    abstract fun getCategoryDao(): unnamed.CategoryDao
    /** Gets Bookmark Dao */
    abstract fun getBookmarkDao(): unnamed.AssignmentDao
    /** Gets Trash Dao */
    abstract fun getTrashDao(): unnamed.ColumnDao
    /** Gets Folder Dao */
    abstract fun getFolderDao(): unnamed.FolderDao
    /** Gets Meta Dao */
    abstract fun getMetaDao(): unnamed.CollectionRemoteSource
    /** Gets Archive Dao */
    abstract fun getArchiveDao(): unnamed.ArchiveDao
    /** Gets Stats Dao */
    abstract fun getStatsDao(): unnamed.StatsDao
    /** Gets History Dao */
    abstract fun getHistoryDao(): unnamed.HistoryDao

    /**
     * Clears all collections in database
     */
    suspend fun clearCollections() {
        // The clears run one after another with no shared transaction here; if one throws, the
        // tables already cleared stay cleared and the later calls are skipped.
        Logger4.d("AppDatabase", "clear collections from database")
        getCollectionDao().clearCollections()
        getSectionDao().clearSections()
        // Bookmarks are cleared through the section DAO, not getBookmarkDao.
        getSectionDao().clearBookmarks()
        getSyncDao().clearSyncs()
        getPageDao().clearPages()
        getLinkDao().clearLinks()
        // Only these seven clear calls run; folders, categories, archive, history and the other
        // DAOs are not touched here.
        getTrashDao().clearTrash()
    }
}
