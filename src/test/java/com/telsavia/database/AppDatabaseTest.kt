/*
 * Runs the app's Room database in memory under Robolectric and checks it through its DAOs: the
 * table set in SQLite's catalog, column and item pages with their remote keys, listed collections
 * by scope version and cursor, account scopes, empty profile lists, and clearDatabase. Each test
 * inserts rows, often out of order or mixed with rows that must not match, then asserts what the
 * queries return. JUnit makes a new instance per test, so each test gets a fresh database, which
 * close shuts afterwards.
 */
package com.telsavia.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telsavia.commons.data.Column
import com.telsavia.commons.data.Permissions
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.database.account.AccountScopeEntity
import com.telsavia.database.account.SwitchAccount
import com.telsavia.database.columns.ColumnsRemoteKeysEntity
import com.telsavia.database.items.ItemsRemoteKeysEntity
import com.telsavia.database.listing.ScopedVersionEntity
import com.telsavia.database.listing.VersionedListedCollection
import com.telsavia.database.profiles.ProfileEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountFeatures
import unnamed.CollectionOwner
import unnamed.CollectionScope
import unnamed.CoverImage
import unnamed.ImageRef
import unnamed.ItemType
import unnamed.PageKey
import unnamed.SpaceKind
import unnamed.CollectionVisibility
import unnamed.clearDatabase

/** The app's database under Robolectric: its schema, and rows read back the way the paging sources and remote mediators read them. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * allowMainThreadQueries lets the DAO calls run on the test thread inside runBlocking;
     * otherwise Room rejects queries on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun opensWithItsTables() {
        // Lists table names straight from sqlite_master; the sequence ends at the first null, when
        // the cursor runs out, and use closes the cursor.
        val tables = db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }
        val expected = setOf(
            "account_table", "assignment", "collection_features_table", "collection_remote_keys", "columns_table", "columns_remote_keys",
            "error_event_table", "event_log_table", "items_remote_keys", "listed_collection_table", "local_image_file_table", "member_table",
            "preference_table", "profiles_table", "profile_remote_keys", "scoped_version_table", "search_history_table", "sections_table",
            "switch_account_table", "uploaded_media_table", "user_search_history_table", "versioned_listed_collection_table",
            "collections_table", "items_table"
        )
        // The bookkeeping tables of Room, Android and SQLite's AUTOINCREMENT are removed before
        // comparing, so adding or dropping any entity table fails here.
        assertEquals(expected, tables - setOf("room_master_table", "android_metadata", "sqlite_sequence"))
    }

    @Test
    fun columnsAndTheirKeysAsTheColumnsMediatorPagesThem() = runBlocking {
        // Inserted out of order, with x in collection other, which col's pages must never contain.
        listOf(Column("c2", "Later", "col", 2), Column("c1", "First", "col", 1), Column("x", "Other", "other", 0)).forEach { db.getColumnDao().insert(it) }
        db.getColumnsRemoteKeysDao().insertAll(listOf(ColumnsRemoteKeysEntity("c1", null, "next", "COLUMN_ITEMS"), ColumnsRemoteKeysEntity("x", null, "n", "COLUMN_ITEMS")))
        // Pages sort by the last Column value, c1 (1) before c2 (2), not by insertion order; 10 is
        // the page size and 0 the offset.
        assertEquals(listOf("c1", "c2"), db.getColumnDao().getColumnsPage("col", 10, 0).map { it.id })
        assertEquals(listOf("c2"), db.getColumnDao().getColumnsPage("col", 10, 1).map { it.id })
        assertEquals("next", db.getColumnsRemoteKeysDao().findRemoteKeys("c1", "COLUMN_ITEMS")!!.nextKey)
        // a refresh clears the keys of this collection's columns only
        db.getColumnsRemoteKeysDao().deleteRemoteKeys("col", "COLUMN_ITEMS")
        assertNull(db.getColumnsRemoteKeysDao().findRemoteKeys("c1", "COLUMN_ITEMS"))
        assertEquals("n", db.getColumnsRemoteKeysDao().findRemoteKeys("x", "COLUMN_ITEMS")!!.nextKey)
    }

    @Test
    fun itemsAsTheCollectionPagerReadsThem() = runBlocking {
        // The image is later compared whole, so every field, nulls included, must survive the
        // round trip.
        val image = ImageRef("https://img.example/a.jpg", false, 40, 30, "img", null, null)
        // Three items of col with orderValue 2, 0 and 1; empty-note has an empty description.
        db.getItemsDao().insertAll(listOf(
            TelsaviaItem(ItemType.LINK, "i2", collectionId = "col", orderValue = 2, content = "https://a.example", image = image),
            TelsaviaItem(ItemType.NOTE, "empty-note", collectionId = "col", orderValue = 0, description = ""),
            TelsaviaItem(ItemType.NOTE, "i1", collectionId = "col", orderValue = 1, description = "text")
        ))
        db.getItemsRemoteKeysDao().insertAll(listOf(ItemsRemoteKeysEntity("i2", null, "cursor-2", "COLLECTION_ITEMS")))
        val page = db.getItemsDao().getItemsOfCollection("col", 10, 0)
        // empty-note is not returned, although its order 0 is the lowest; i1 (1) and i2 (2) follow
        // in orderValue order.
        assertEquals(listOf("i1", "i2"), page.map { it.id })
        assertEquals(image, page[1].image)
        // The highest orderValue among col's items, i2's 2.
        assertEquals(2, db.getItemsDao().getMaxOrderValue("col"))
        assertEquals("cursor-2", db.getItemsRemoteKeysDao().getRemoteKeys("i2", "COLLECTION_ITEMS")!!.nextKey)
        // The key row names only item i2, yet deleting by collection col removes it.
        db.getItemsRemoteKeysDao().deleteByCollection("col")
        assertNull(db.getItemsRemoteKeysDao().getRemoteKeys("i2", "COLLECTION_ITEMS"))
    }

    @Test
    fun listedCollectionsOfTheLatestScopeVersion() = runBlocking {
        // Every field but id, version, order and cursor is fixed, so rows differ only in those,
        // and whole-row equality below checks that every nested value round-trips.
        fun collection(id: String, version: Long, order: Int, cursor: String?) = VersionedListedCollection(
            id, CollectionScope(version, "home"), "Title $id", "", 3, CoverImage("https://img.example/$id.jpg", "cover-$id"), CollectionVisibility.UNLISTED,
            CollectionOwner("u1", "Ann", "ann", null), Permissions(canEdit = true), true, 1L, 2L, order,
            PageKey(0, cursor, null, null, 1, "page-2", true), null, null,
            ActivityData("a1", "class", Classroom.ActivityStatus.OPEN, "t1", null, 5L), listOf("space-1", "space-2")
        )
        // old is in version 1; a, b and c are in version 2 with orders 0, 1 and 2, inserted mixed;
        // only c has cursor p2.
        db.getListedCollectionDao().upsertAll(listOf(collection("old", 1, 0, null), collection("b", 2, 1, null), collection("a", 2, 0, null), collection("c", 2, 2, "p2")))
        db.getScopedVersionDao().insert(ScopedVersionEntity(CollectionScope(1, "home"), 1, false, 1L))
        // Both versions of home get a record; the query below returns version 2's rows and leaves
        // out old.
        db.getScopedVersionDao().insert(ScopedVersionEntity(CollectionScope(2, "home"), 3, true, 2L))
        val latest = db.getListedCollectionDao().getLatestVersionCollections(10, "home")
        // Ordered by order 0, 1, 2, not by insertion.
        assertEquals(listOf("a", "b", "c"), latest.map { it.id })
        assertEquals(collection("a", 2, 0, null), latest[0])
        // A null cursor matches a and b, the rows without one; p2 matches only c.
        assertEquals(listOf("a", "b"), db.getListedCollectionDao().getVersionedCollectionsByCursor(CollectionScope(2, "home"), null).map { it.id })
        assertEquals(listOf("c"), db.getListedCollectionDao().getVersionedCollectionsByCursor(CollectionScope(2, "home"), "p2").map { it.id })
        // the listed copy that the home list shows keeps every field but the page key
        db.getListedCollectionDao().insertAll(latest.map { it.toListedCollection() })
        // Reading back ordered for home returns the same rows in the same order.
        assertEquals(latest.map { it.toListedCollection() }, db.getListedCollectionDao().getListedCollectionsOrdered("home"))
    }

    @Test
    fun accountScopesOfTheActiveAccount() = runBlocking {
        // Only acc1 gets an activeSpaceId and search enabled; acc2 has the defaults.
        db.getSwitchAccountDao().insert(SwitchAccount("acc1", allowedFeatures = AccountFeatures(search = true), activeSpaceId = "u1"))
        db.getSwitchAccountDao().insert(SwitchAccount("acc2", allowedFeatures = AccountFeatures()))
        fun scope(id: String, parent: String, order: Int) = AccountScopeEntity(id, "n", null, CoverImage("u", "i"), "b", SpaceKind.KNOWN, null, parent, order)
        // Each scope's second-to-last argument is its account and the last is its order; they are
        // inserted out of order.
        db.getAccountScopeDao().insert(scope("acc1 s2", "acc1", 2), scope("acc1 u1", "acc1", 1), scope("acc2 u2", "acc2", 0))
        // acc1's scopes by order 1 then 2; acc2's scope is left out.
        assertEquals(listOf("acc1 u1", "acc1 s2"), db.getAccountScopeDao().getActiveScopes().map { it.id })
        // The features value reads back equal to what was stored.
        assertEquals(AccountFeatures(search = true), db.getSwitchAccountDao().findAccount("acc1")!!.allowedFeatures)
        // The first scope, stored with id acc1 u1, maps to the domain id u1.
        assertEquals("u1", db.getAccountScopeDao().getActiveScopes()[0].toDomain().id)
    }

    @Test
    fun aProfileWithNoLinksOrBadgesReadsBackWithNone() = runBlocking {
        // Both list fields are empty; the asserts require empty lists back, not null.
        db.getProfileDao().insert(ProfileEntity(name = "Ann", id = "p1", socialLinkUrls = emptyList(), badges = emptyList()))
        val read = db.getProfileDao().getProfileById("p1")!!
        assertEquals(emptyList<String>(), read.socialLinkUrls)
        assertEquals(emptyList<String>(), read.badges)
    }

    @Test
    fun clearingKeepsOnlyTheProfilesOfTheSignedInAccounts() = runBlocking {
        // acc1 is the only account, and profile Me shares its id; p2 matches none.
        db.getSwitchAccountDao().insert(SwitchAccount("acc1", allowedFeatures = AccountFeatures()))
        db.getProfileDao().insert(ProfileEntity(name = "Me", id = "acc1"), ProfileEntity(name = "Other", id = "p2"))
        db.getItemsDao().insertAll(listOf(TelsaviaItem(ItemType.LINK, "i1", collectionId = "col")))
        // Runs after rows exist in accounts, profiles and items, so its effect on each is checked.
        clearDatabase(db)
        // Only Me, whose id is acc1, survives; Other is removed.
        assertEquals(listOf("Me"), db.getProfileDao().getProfiles().map { it.name })
        // The account rows are cleared as well, though the profile they matched stayed.
        assertEquals(emptyList<Any>(), db.getSwitchAccountDao().getAccounts())
        assertNull(db.getItemsDao().getItem("i1"))
    }
}
