/*
 * Holds the database behind four tables: add_card_wake_table, create_space_table,
 * account_scope_table and user_details_table, the last tied to account_scope_table by a foreign
 * key. f builds the open helper, whose callback creates the schema on a new database and checks an
 * existing one column by column. e passes the four table names on. Each DAO getter builds its DAO
 * on first use and caches it in a volatile field. d empties all four tables with foreign-key
 * checks deferred, then checkpoints the log and may vacuum.
 */
package com.telsavia.telsavia.repository.db;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.AccountScopeDao;
import unnamed.AccountScopeDao_Impl;
import unnamed.AddCardWakeDao;
import unnamed.AddCardWakeDao_Impl;
import unnamed.CreateSpaceDao;
import unnamed.CreateSpaceDao_Impl;
import unnamed.UserDetailsDao;
import unnamed.UserDetailsDao_Impl;
import unnamed.hj;
import unnamed.lj;
import unnamed.mj;
import unnamed.nj;
import unnamed.qj;
import unnamed.ri;
import unnamed.wi;
import unnamed.yi;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a thread that reads a non-null reference outside the lock also sees a fully
     * built DAO. Each field starts null and is assigned at most once.
     */
    public volatile AddCardWakeDao addCardWakeDaoInstance;
    public volatile CreateSpaceDao createSpaceDaoInstance;
    public volatile AccountScopeDao accountScopeDaoInstance;
    public volatile UserDetailsDao userDetailsDaoInstance;

    @Override
    public void d() {
        a();
        mj writableDatabase = this.d.b();
        boolean supportsDeferForeignKeys = true;
        try {
            if (!supportsDeferForeignKeys) {
                ((qj) writableDatabase).f.execSQL("PRAGMA foreign_keys = FALSE");
            }
            c();
            // The deferral is set after c(), so it is in place before the DELETE statements run.
            if (supportsDeferForeignKeys) {
                ((qj) writableDatabase).f.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            ((qj) writableDatabase).f.execSQL("DELETE FROM `add_card_wake_table`");
            ((qj) writableDatabase).f.execSQL("DELETE FROM `create_space_table`");
            ((qj) writableDatabase).f.execSQL("DELETE FROM `account_scope_table`");
            ((qj) writableDatabase).f.execSQL("DELETE FROM `user_details_table`");
            l();
        } finally {
            // The finally block runs even when a DELETE throws, so g() and the checkpoint follow
            // either way.
            g();
            if (!supportsDeferForeignKeys) {
                ((qj) writableDatabase).f.execSQL("PRAGMA foreign_keys = TRUE");
            }
            qj database = (qj) writableDatabase;
            // Only the side effect matters, so the result is closed at once. A FULL checkpoint
            // copies the write-ahead log's pages into the main database file.
            database.c(new lj("PRAGMA wal_checkpoint(FULL)")).close();
            // VACUUM rebuilds the file to reclaim the space freed by the deletes, and it runs only
            // when database.b() returns false.
            if (!database.b()) {
                database.f.execSQL("VACUUM");
            }
        }
    }

    @Override
    public nj f(ri config) {
        // The callback gets version 2. The first hash string is the same value the callback writes
        // into room_master_table under id 42.
        yi roomOpenHelper = new yi(config, new OpenHelperCallback(2), "a590eea3fd0f6b5b37e4587553b88369", "a37827165a85055722455ab6d9fa1418");
        Context context = config.b;
        String str = config.c;
        // A null context is rejected with IllegalArgumentException. The name from config.c is
        // passed on as is, null included.
        if (context != null) {
            return config.a.a(new nj.b(context, str, roomOpenHelper));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public wi e() {
        // Two empty maps go in beside the table names. The names must match the tables created in
        // OpenHelperCallback.a.
        return new wi(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "add_card_wake_table", "create_space_table", "account_scope_table", "user_details_table");
    }

    @Override
    public AddCardWakeDao addCardWakeDao() {
        AddCardWakeDao dao;
        // This is double-checked locking. The unlocked read is the fast path once the DAO exists,
        // and the check repeated under the lock means two threads racing on first use build only
        // one AddCardWakeDao_Impl.
        if (this.addCardWakeDaoInstance != null) {
            return this.addCardWakeDaoInstance;
        }
        synchronized (this) {
            if (this.addCardWakeDaoInstance == null) {
                this.addCardWakeDaoInstance = new AddCardWakeDao_Impl(this);
            }
            dao = this.addCardWakeDaoInstance;
        }
        return dao;
    }

    @Override
    public AccountScopeDao accountScopeDao() {
        AccountScopeDao dao;
        // Uses the same double-checked locking on the same monitor, so first calls to different
        // DAO getters wait for one another.
        if (this.accountScopeDaoInstance != null) {
            return this.accountScopeDaoInstance;
        }
        synchronized (this) {
            if (this.accountScopeDaoInstance == null) {
                this.accountScopeDaoInstance = new AccountScopeDao_Impl(this);
            }
            dao = this.accountScopeDaoInstance;
        }
        return dao;
    }

    @Override
    public UserDetailsDao userDetailsDao() {
        UserDetailsDao dao;
        // Uses the same pattern as accountScopeDao; the lock is held only until the first instance
        // is stored.
        if (this.userDetailsDaoInstance != null) {
            return this.userDetailsDaoInstance;
        }
        synchronized (this) {
            if (this.userDetailsDaoInstance == null) {
                this.userDetailsDaoInstance = new UserDetailsDao_Impl(this);
            }
            dao = this.userDetailsDaoInstance;
        }
        return dao;
    }

    @Override
    public CreateSpaceDao createSpaceDao() {
        CreateSpaceDao dao;
        // Uses the same pattern again. After the first call, later calls return without locking.
        if (this.createSpaceDaoInstance != null) {
            return this.createSpaceDaoInstance;
        }
        synchronized (this) {
            if (this.createSpaceDaoInstance == null) {
                this.createSpaceDaoInstance = new CreateSpaceDao_Impl(this);
            }
            dao = this.createSpaceDaoInstance;
        }
        return dao;
    }

    // Creates the schema and validates existing tables against the expected layout.
    public class OpenHelperCallback extends yi.a {
        /**
         * The version goes straight to the superclass; f passes 2.
         */
        public OpenHelperCallback(int version) {
            super(version);
        }

        /**
         * Every table uses IF NOT EXISTS, so tables already present are left as they are.
         * user_details_table.activeId defaults to '' and uses ON DELETE SET DEFAULT, so deleting
         * an account row resets matching activeId values to ''. The last two statements store the
         * identity hash in the single row with id 42, and INSERT OR REPLACE overwrites any earlier
         * hash.
         */
        @Override
        public void a(mj _db) {
            qj database = (qj) _db;
            database.f.execSQL("CREATE TABLE IF NOT EXISTS `add_card_wake_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `changeType` TEXT NOT NULL, `coverImageSize` TEXT NOT NULL, `isChangingImage` INTEGER NOT NULL, `localImage` TEXT, `state` TEXT NOT NULL)");
            database.f.execSQL("CREATE TABLE IF NOT EXISTS `create_space_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `changeType` TEXT NOT NULL, `isChangingImage` INTEGER NOT NULL, `localImage` TEXT, `savedImage` TEXT, `isSaving` INTEGER NOT NULL)");
            database.f.execSQL("CREATE TABLE IF NOT EXISTS `account_scope_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT, `bookmarksWakeId` TEXT NOT NULL, `token` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
            database.f.execSQL("CREATE TABLE IF NOT EXISTS `user_details_table` (`activeId` TEXT NOT NULL DEFAULT '', `termsOfServiceAgreed` INTEGER NOT NULL, `cookie` TEXT, `idToken` TEXT, `refreshToken` TEXT, PRIMARY KEY(`activeId`), FOREIGN KEY(`activeId`) REFERENCES `account_scope_table`(`id`) ON UPDATE NO ACTION ON DELETE SET DEFAULT )");
            database.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a590eea3fd0f6b5b37e4587553b88369')");
        }

        /**
         * Checks the tables in a fixed order and returns a failure naming the first table whose
         * layout differs, with the expected and found layouts in the message. Tables after the
         * failing one are not checked.
         */
        @Override
        public yi.b b(mj _db) {
            HashMap<String, hj.a> hashMap = new HashMap<>(7);
            // The third argument mirrors NOT NULL in the CREATE statement, being false only for
            // localImage. The fourth is 1 only for the primary-key column id.
            hashMap.put("id", new hj.a("id", "INTEGER", true, 1, null, 1));
            hashMap.put("title", new hj.a("title", "TEXT", true, 0, null, 1));
            hashMap.put("changeType", new hj.a("changeType", "TEXT", true, 0, null, 1));
            hashMap.put("coverImageSize", new hj.a("coverImageSize", "TEXT", true, 0, null, 1));
            hashMap.put("isChangingImage", new hj.a("isChangingImage", "INTEGER", true, 0, null, 1));
            hashMap.put("localImage", new hj.a("localImage", "TEXT", false, 0, null, 1));
            hashMap.put("state", new hj.a("state", "TEXT", true, 0, null, 1));
            hj expected = new hj("add_card_wake_table", hashMap, new HashSet<hj.b>(0), new HashSet<hj.d>(0));
            hj found = hj.a(_db, "add_card_wake_table");
            // Columns, foreign keys and indices must all be equal. A table missing a column or
            // with a changed nullability fails here.
            if (!expected.equals(found)) {
                return new yi.b(false, "add_card_wake_table(com.telsavia.telsavia.addCardWake.repository.AddCardWakeEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            HashMap<String, hj.a> hashMap2 = new HashMap<>(7);
            hashMap2.put("id", new hj.a("id", "INTEGER", true, 1, null, 1));
            hashMap2.put("name", new hj.a("name", "TEXT", true, 0, null, 1));
            hashMap2.put("changeType", new hj.a("changeType", "TEXT", true, 0, null, 1));
            hashMap2.put("isChangingImage", new hj.a("isChangingImage", "INTEGER", true, 0, null, 1));
            hashMap2.put("localImage", new hj.a("localImage", "TEXT", false, 0, null, 1));
            hashMap2.put("savedImage", new hj.a("savedImage", "TEXT", false, 0, null, 1));
            hashMap2.put("isSaving", new hj.a("isSaving", "INTEGER", true, 0, null, 1));
            hj expected2 = new hj("create_space_table", hashMap2, new HashSet<hj.b>(0), new HashSet<hj.d>(0));
            hj found2 = hj.a(_db, "create_space_table");
            if (!expected2.equals(found2)) {
                return new yi.b(false, "create_space_table(com.telsavia.telsavia.createSpace.repository.CreateSpaceEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
            }
            HashMap<String, hj.a> hashMap3 = new HashMap<>(6);
            // The key id is TEXT here rather than an autoincrement INTEGER, matching its CREATE
            // statement.
            hashMap3.put("id", new hj.a("id", "TEXT", true, 1, null, 1));
            hashMap3.put("name", new hj.a("name", "TEXT", true, 0, null, 1));
            hashMap3.put("image", new hj.a("image", "TEXT", false, 0, null, 1));
            hashMap3.put("bookmarksWakeId", new hj.a("bookmarksWakeId", "TEXT", true, 0, null, 1));
            hashMap3.put("token", new hj.a("token", "TEXT", true, 0, null, 1));
            hashMap3.put("type", new hj.a("type", "TEXT", true, 0, null, 1));
            hj expected3 = new hj("account_scope_table", hashMap3, new HashSet<hj.b>(0), new HashSet<hj.d>(0));
            hj found3 = hj.a(_db, "account_scope_table");
            if (!expected3.equals(found3)) {
                return new yi.b(false, "account_scope_table(com.telsavia.telsavia.spaces.room.entities.AccountScopeEntity).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
            }
            HashMap<String, hj.a> hashMap4 = new HashMap<>(5);
            // The default is the quoted expression '' as written in DEFAULT '', and a table
            // storing any other default fails the comparison.
            hashMap4.put("activeId", new hj.a("activeId", "TEXT", true, 1, "''", 1));
            hashMap4.put("termsOfServiceAgreed", new hj.a("termsOfServiceAgreed", "INTEGER", true, 0, null, 1));
            hashMap4.put("cookie", new hj.a("cookie", "TEXT", false, 0, null, 1));
            hashMap4.put("idToken", new hj.a("idToken", "TEXT", false, 0, null, 1));
            hashMap4.put("refreshToken", new hj.a("refreshToken", "TEXT", false, 0, null, 1));
            HashSet<hj.b> hashSet = new HashSet<>(1);
            // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, then
            // the local and referenced columns, mirroring the REFERENCES clause.
            hashSet.add(new hj.b("account_scope_table", "SET DEFAULT", "NO ACTION", Arrays.asList("activeId"), Arrays.asList("id")));
            hj expected4 = new hj("user_details_table", hashMap4, hashSet, new HashSet<hj.d>(0));
            hj found4 = hj.a(_db, "user_details_table");
            if (!expected4.equals(found4)) {
                return new yi.b(false, "user_details_table(com.telsavia.telsavia.spaces.room.entities.UserDetailsEntity).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
            }
            // Reached only when all four tables match, so success carries no message.
            return new yi.b(true, null);
        }
    }
}
