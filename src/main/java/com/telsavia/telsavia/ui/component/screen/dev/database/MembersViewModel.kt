package com.telsavia.telsavia.ui.component.screen.dev.database

import unnamed.ClosableStore
import unnamed.DatabaseWriter
import unnamed.MemberDao
import unnamed.MemberLoader
import unnamed.QueryFlows
import unnamed.SqlStatements

class MembersViewModel(memberDao: MemberDao) : ClosableStore()
{
	/**
	 * memberDao must also be a DatabaseWriter, or the cast throws during construction.
	 */
	val members = (memberDao as DatabaseWriter).let()
	{ store ->
		val query = SqlStatements.acquire(0, "SELECT * FROM member_table ORDER BY memberOfId, orderIndex")
		QueryFlows.createFlow(store.database, arrayOf("member_table"), MemberLoader(store, query))
	}
}
