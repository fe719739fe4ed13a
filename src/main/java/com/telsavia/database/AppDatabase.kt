/*
 * Declares the Room database as an abstract class, with one abstract DAO getter per table group
 * for Room to implement. It adds clearCollections, which empties the collection, item and column
 * tables along with their remote-key tables. The deletes run in a fixed sequence through the DAO
 * getters.
 */
package com.telsavia.database

import androidx.room.RoomDatabase
import unnamed.AccountScopeDao
import unnamed.AssignmentDao
import unnamed.CollectionsDao
import unnamed.CollectionsRemoteKeysDao
import unnamed.ColumnDao
import unnamed.ColumnsRemoteKeysDao
import unnamed.ErrorEventDao
import unnamed.EventLogDao
import unnamed.ImageDao
import unnamed.ItemsDao
import unnamed.ItemsRemoteKeysDao
import unnamed.ListedCollectionDao
import unnamed.MemberDao
import unnamed.PreferenceDao
import unnamed.ProfileQueries
import unnamed.ProfileRemoteKeysDao
import unnamed.ScopedVersionDao
import unnamed.SearchHistoryDao
import unnamed.SectionsDao
import unnamed.SwitchAccountDao
import unnamed.UploadedMediaDao
import unnamed.UserSearchHistoryDao

/**
 * The app's Room database (schema 21): one getter per DAO; AppDatabase_Impl builds each on first use.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getSectionsDao(): SectionsDao
    abstract fun getCollectionsRemoteKeysDao(): CollectionsRemoteKeysDao
    abstract fun getCollectionsDao(): CollectionsDao
    abstract fun getItemsDao(): ItemsDao
    abstract fun getItemsRemoteKeysDao(): ItemsRemoteKeysDao
    abstract fun getColumnsRemoteKeysDao(): ColumnsRemoteKeysDao
    abstract fun getSwitchAccountDao(): SwitchAccountDao
    abstract fun getMemberDao(): MemberDao
    abstract fun getProfileDao(): ProfileQueries
    abstract fun getAccountScopeDao(): AccountScopeDao
    abstract fun getImageDao(): ImageDao
    abstract fun getUserSearchHistoryDao(): UserSearchHistoryDao
    abstract fun getPreferenceDao(): PreferenceDao
    abstract fun getScopedVersionDao(): ScopedVersionDao
    abstract fun getSearchHistoryDao(): SearchHistoryDao
    abstract fun getAssignmentDao(): AssignmentDao
    abstract fun getColumnDao(): ColumnDao
    abstract fun getProfileRemoteKeysDao(): ProfileRemoteKeysDao
    abstract fun getListedCollectionDao(): ListedCollectionDao
    abstract fun getUploadedMediaDao(): UploadedMediaDao
    abstract fun getErrorEventDao(): ErrorEventDao
    abstract fun getEventLogDao(): EventLogDao

    /**
     * Clears all collections in database
     */
    suspend fun clearCollections() {
        // Because this is a suspend function, it must be called from a coroutine or from another
        // suspend function.
        android.util.Log.d("AppDatabase", "clear collections from database")
        // Each group is cleared keys first, then rows: collections, then items, then columns. The
        // calls run one after another. If one throws, the tables before it are already empty and
        // the rest are left untouched.
        getCollectionsRemoteKeysDao().deleteAll()
        getCollectionsDao().deleteAll()
        // The collections DAO needs two calls, deleteAll and deleteAllFeatures, so that both of
        // its clears happen before the item tables are touched.
        getCollectionsDao().deleteAllFeatures()
        getItemsRemoteKeysDao().deleteAll()
        getItemsDao().deleteAll()
        // Column remote keys are removed before the column rows, which keeps the keys-then-rows
        // order used for the other two groups.
        getColumnsRemoteKeysDao().deleteAll()
        // Only these seven clear calls run; profiles, accounts, listings and the other DAOs are
        // not touched here.
        getColumnDao().deleteAll()
    }
}
