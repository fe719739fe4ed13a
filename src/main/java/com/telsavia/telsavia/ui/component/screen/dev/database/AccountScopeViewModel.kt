package com.telsavia.telsavia.ui.component.screen.dev.database

import unnamed.AccountScopeDao
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.ViewModel
import unnamed.AccountScopeDao_Impl
import unnamed.observe

class AccountScopeViewModel(dao: AccountScopeDao) : ViewModel()
{
	/**
	 * dao must also be an AccountScopeDao_Impl, or the cast throws ClassCastException during
	 * construction.
	 */
	val accounts = (dao as AccountScopeDao_Impl).let()
	{ store ->
		val query = RoomSQLiteQuery.acquire("SELECT * FROM account_table ORDER BY parentId, orderIndex", 0)
		store.db.observe(arrayOf("account_table"), query, store::readRow)
	}
}
