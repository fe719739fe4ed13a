package com.telsavia.telsavia.ui.component.screen.dev.database

import unnamed.AccountScopeDao
import androidx.room.RoomSQLiteQuery
import unnamed.AccountScopeDao_Impl as AccountScopeStore
import androidx.lifecycle.ViewModel
import unnamed.ProfileQueries as ProfileDao
import unnamed.ProfileQueries_Impl as ProfileQueries
import unnamed.observe

class ProfileViewModel(dao: ProfileDao, accountsDao: AccountScopeDao) : ViewModel()
{
	/**
	 * dao must also be ProfileQueries. The query has no ORDER BY, so row order is not fixed.
	 */
	val profiles = (dao as ProfileQueries).let()
	{ store ->
		val query = RoomSQLiteQuery.acquire("SELECT * FROM profiles_table", 0)
		store.db.observe(arrayOf("profiles_table"), query, store::readRow)
	}
	/**
	 * accountsDao must also be an AccountScopeStore.
	 */
	val accounts = (accountsDao as AccountScopeStore).let()
	{ store ->
		val query = RoomSQLiteQuery.acquire("SELECT * FROM account_table ORDER BY parentId, orderIndex", 0)
		store.db.observe(arrayOf("account_table"), query, store::readRow)
	}
}
