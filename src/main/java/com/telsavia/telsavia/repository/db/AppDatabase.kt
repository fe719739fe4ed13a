/*
 * Defines a Room database that exposes four DAOs, a shared instance field and a migration from
 * schema 1 to 2. The migration creates the four tables that back those DAOs.
 */
package com.telsavia.telsavia.repository.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.AccountScopeDao
import unnamed.AddCardWakeDao
import unnamed.CreateSpaceDao
import unnamed.UserDetailsDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun addCardWakeDao(): AddCardWakeDao
    abstract fun userDetailsDao(): UserDetailsDao
    abstract fun createSpaceDao(): CreateSpaceDao
    abstract fun accountScopeDao(): AccountScopeDao

    companion object {

        @Volatile
        var instance: AppDatabase? = null

        internal val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {

                with(database) {
                    // IF NOT EXISTS lets each statement run against a database that already has
                    // the table. Room checks these column definitions against the entities after
                    // the migration. Boolean fields are stored as INTEGER.
                    execSQL("CREATE TABLE IF NOT EXISTS `add_card_wake_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `changeType` TEXT NOT NULL, `coverImageSize` TEXT NOT NULL, `isChangingImage` INTEGER NOT NULL, `localImage` TEXT, `state` TEXT NOT NULL)")
                    execSQL("CREATE TABLE IF NOT EXISTS `create_space_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `changeType` TEXT NOT NULL, `isChangingImage` INTEGER NOT NULL, `localImage` TEXT, `savedImage` TEXT, `isSaving` INTEGER NOT NULL)")
                    // Created before user_details_table, whose foreign key references this table's
                    // id.
                    execSQL("CREATE TABLE IF NOT EXISTS `account_scope_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT, `bookmarksWakeId` TEXT NOT NULL, `token` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    // ON DELETE SET DEFAULT puts activeId back to its column default when the
                    // referenced account row is deleted.
                    execSQL("CREATE TABLE IF NOT EXISTS `user_details_table` (`activeId` TEXT NOT NULL DEFAULT '', `termsOfServiceAgreed` INTEGER NOT NULL, `cookie` TEXT, `idToken` TEXT, `refreshToken` TEXT, PRIMARY KEY(`activeId`), FOREIGN KEY(`activeId`) REFERENCES `account_scope_table`(`id`) ON UPDATE NO ACTION ON DELETE SET DEFAULT )")
                }
            }
        }
    }
}
