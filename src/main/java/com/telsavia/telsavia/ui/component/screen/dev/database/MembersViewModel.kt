package com.telsavia.telsavia.ui.component.screen.dev.database

import androidx.lifecycle.ViewModel
import androidx.room.RoomSQLiteQuery
import unnamed.MemberDao_Impl
import unnamed.MemberDao
import unnamed.observe

class MembersViewModel(memberDao: MemberDao) : ViewModel()
{
	/**
	 * memberDao must also be a MemberDao_Impl, or the cast throws during construction.
	 */
	val members = (memberDao as MemberDao_Impl).let()
	{ store ->
		val query = RoomSQLiteQuery.acquire("SELECT * FROM member_table ORDER BY memberOfId, orderIndex", 0)
		store.db.observe(arrayOf("member_table"), query, store::readRow)
	}
}
