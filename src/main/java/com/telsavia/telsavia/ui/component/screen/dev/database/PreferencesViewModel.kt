/*
 * Observes preference_table ordered by key through the observe helper, reading each row with the
 * DAO's readRow.
 */
package com.telsavia.telsavia.ui.component.screen.dev.database

import androidx.lifecycle.ViewModel
import unnamed.PreferenceDao
import androidx.room.RoomSQLiteQuery
import unnamed.PreferenceDao_Impl
import unnamed.observe

class PreferencesViewModel(preferencesDao: PreferenceDao) : ViewModel()
{
	/**
	 * preferencesDao must also be a PreferenceDao_Impl, or the cast throws during construction.
	 */
	val preferences = RoomSQLiteQuery.acquire("SELECT * FROM preference_table ORDER BY key", 0).let()
	{ query ->
		(preferencesDao as PreferenceDao_Impl).let { it.__db.observe(arrayOf("preference_table"), query, it::readRow) }
	}
}
