package com.telsavia.telsavia.ui.component.screen.dev.database

import unnamed.AssignmentDao
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.ViewModel
import unnamed.AssignmentDao_Impl as ConverterHolder
import unnamed.MemberDao_Impl as DatabaseWriter
import unnamed.MemberDao
import unnamed.observe

class AssignmentViewModel(dao: AssignmentDao, memberDao: MemberDao) : ViewModel()
{
	/**
	 * dao must also be a ConverterHolder, or the cast throws while constructing.
	 */
	val assignments = (dao as ConverterHolder).let()
	{ store ->
		val query = RoomSQLiteQuery.acquire("SELECT * FROM assignment ORDER BY activityId", 0)
		store.db.observe(arrayOf("assignment"), query, store::readRow)
	}
	/**
	 * memberDao must likewise be a DatabaseWriter. Rows are sorted by memberOfId, then orderIndex.
	 */
	val members = (memberDao as DatabaseWriter).let()
	{ store ->
		val query = RoomSQLiteQuery.acquire("SELECT * FROM member_table ORDER BY memberOfId, orderIndex", 0)
		store.db.observe(arrayOf("member_table"), query, store::readRow)
	}
}
