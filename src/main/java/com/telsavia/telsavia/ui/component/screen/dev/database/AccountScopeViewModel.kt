package com.telsavia.telsavia.ui.component.screen.dev.database

import unnamed.AccountScopeDao
import unnamed.AccountScopeLoader
import unnamed.AccountScopeStore
import unnamed.ClosableStore
import unnamed.QueryFlows
import unnamed.SqlStatements

class AccountScopeViewModel(dao: AccountScopeDao) : ClosableStore()
{
	/**
	 * dao must also be an AccountScopeStore, or the cast throws ClassCastException during
	 * construction.
	 */
	val accounts = (dao as AccountScopeStore).let()
	{ store ->
		val query = SqlStatements.acquire(0, "SELECT * FROM account_table ORDER BY parentId, orderIndex")
		QueryFlows.createFlow(store.database, arrayOf("account_table"), AccountScopeLoader(store, query, 0))
	}
}
