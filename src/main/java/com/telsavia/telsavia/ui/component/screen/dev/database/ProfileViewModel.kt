package com.telsavia.telsavia.ui.component.screen.dev.database

import unnamed.AccountScopeDao
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.ViewModel
import unnamed.AccountScopeDao_Impl
import unnamed.ProfileQueries
import unnamed.ProfileQueries_Impl
import unnamed.observe

class ProfileViewModel(dao: ProfileQueries, accountsDao: AccountScopeDao) : ViewModel()
{
	/**
	 * dao must also be ProfileQueries_Impl. The query has no ORDER BY, so row order is not fixed.
	 */
	val profiles = (dao as ProfileQueries_Impl).let()
	{ store ->
		val query = RoomSQLiteQuery.acquire("SELECT * FROM profiles_table", 0)
		store.db.observe(arrayOf("profiles_table"), query, store::readRow)
	}
	/**
	 * accountsDao must also be an AccountScopeDao_Impl.
	 */
	val accounts = (accountsDao as AccountScopeDao_Impl).let()
	{ store ->
		val query = RoomSQLiteQuery.acquire("SELECT * FROM account_table ORDER BY parentId, orderIndex", 0)
		store.db.observe(arrayOf("account_table"), query, store::readRow)
	}
}
