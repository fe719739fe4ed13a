package com.telsavia.telsavia.ui.component.screen.dev.database

import unnamed.AccountScopeDao
import unnamed.AccountScopeLoader
import unnamed.AccountScopeStore
import unnamed.ClosableStore
import unnamed.ProfileDao
import unnamed.ProfileQueries
import unnamed.ProfileQueryCallable
import unnamed.QueryFlows
import unnamed.SqlStatements

class ProfileViewModel(dao: ProfileDao, accountsDao: AccountScopeDao) : ClosableStore()
{
	/**
	 * dao must also be ProfileQueries. The query has no ORDER BY, so row order is not fixed.
	 */
	val profiles = (dao as ProfileQueries).let()
	{ store ->
		val query = SqlStatements.acquire(0, "SELECT * FROM profiles_table")
		QueryFlows.createFlow(store.database, arrayOf("profiles_table"), ProfileQueryCallable(store, query, 2))
	}
	/**
	 * accountsDao must also be an AccountScopeStore.
	 */
	val accounts = (accountsDao as AccountScopeStore).let()
	{ store ->
		val query = SqlStatements.acquire(0, "SELECT * FROM account_table ORDER BY parentId, orderIndex")
		QueryFlows.createFlow(store.database, arrayOf("account_table"), AccountScopeLoader(store, query, 0))
	}
}
