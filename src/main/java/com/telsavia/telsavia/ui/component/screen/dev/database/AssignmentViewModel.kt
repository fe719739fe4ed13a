package com.telsavia.telsavia.ui.component.screen.dev.database

import unnamed.AssignmentDao
import unnamed.AssignmentLoader
import unnamed.ClosableStore
import unnamed.ConverterHolder
import unnamed.DatabaseWriter
import unnamed.MemberDao
import unnamed.MemberLoader
import unnamed.QueryFlows
import unnamed.SqlStatements

class AssignmentViewModel(dao: AssignmentDao, memberDao: MemberDao) : ClosableStore()
{
	/**
	 * dao must also be a ConverterHolder, or the cast throws while constructing.
	 */
	val assignments = (dao as ConverterHolder).let()
	{ store ->
		val query = SqlStatements.acquire(0, "SELECT * FROM assignment ORDER BY activityId")
		QueryFlows.createFlow(store.database, arrayOf("assignment"), AssignmentLoader(store, query))
	}
	/**
	 * memberDao must likewise be a DatabaseWriter. Rows are sorted by memberOfId, then orderIndex.
	 */
	val members = (memberDao as DatabaseWriter).let()
	{ store ->
		val query = SqlStatements.acquire(0, "SELECT * FROM member_table ORDER BY memberOfId, orderIndex")
		QueryFlows.createFlow(store.database, arrayOf("member_table"), MemberLoader(store, query))
	}
}
