package com.telsavia.telsavia.ui.component.screen.dev.database

import unnamed.AssignmentDao
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.ViewModel
import unnamed.AssignmentDao_Impl
import unnamed.MemberDao_Impl
import unnamed.MemberDao
import unnamed.observe

class AssignmentViewModel(dao: AssignmentDao, memberDao: MemberDao) : ViewModel()
{
	/**
	 * dao must also be an AssignmentDao_Impl, or the cast throws while constructing.
	 */
	val assignments = (dao as AssignmentDao_Impl).let()
	{ store ->
		val query = RoomSQLiteQuery.acquire("SELECT * FROM assignment ORDER BY activityId", 0)
		store.db.observe(arrayOf("assignment"), query, store::readRow)
	}
	/**
	 * memberDao must likewise be a MemberDao_Impl. Rows are sorted by memberOfId, then orderIndex.
	 */
	val members = (memberDao as MemberDao_Impl).let()
	{ store ->
		val query = RoomSQLiteQuery.acquire("SELECT * FROM member_table ORDER BY memberOfId, orderIndex", 0)
		store.db.observe(arrayOf("member_table"), query, store::readRow)
	}
}
