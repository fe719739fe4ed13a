package com.telsavia.telsavia.ui.component.screen.dev.database

import unnamed.ClosableStore
import unnamed.PreferenceDao
import unnamed.PreferenceLoader
import unnamed.QueryFlows
import unnamed.SqlStatements

class PreferencesViewModel(preferencesDao: PreferenceDao) : ClosableStore()
{
	/**
	 * The DAO is used directly, so no cast is needed. Rows are sorted by key.
	 */
	val preferences = SqlStatements.acquire(0, "SELECT * FROM preference_table ORDER BY key").let()
	{ query ->
		QueryFlows.createFlow(preferencesDao.database, arrayOf("preference_table"), PreferenceLoader(preferencesDao, query, 0))
	}
}
