/*
 * Stores each space's members in member_table through Room. insertAdapter binds a Member to an
 * INSERT OR REPLACE, and readRow turns a row back into a Member. The shared delete statement
 * serves both deleteMembersOf and replaceSpaceMembers. Reads go through db.read, writes through
 * db.write or db.update.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.Member

/** Room implementation of MemberDao over member_table. */
class MemberDao_Impl(internal val db: RoomDatabase) : MemberDao {
    private val insertAdapter = object : EntityInsertionAdapter<Member>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `member_table` (`id`,`memberOfId`,`name`,`avatar`,`memberType`,`orderIndex`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Member) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.memberOfId)
            statement.bindString(3, entity.name)
            statement.bindNullable(4, entity.avatar)
            // The role is kept by its enum name. readRow reads it back with valueOf, which throws
            // on a name the enum no longer has.
            statement.bindString(5, entity.memberType.name)
            statement.bindLong(6, entity.orderIndex.toLong())
        }
    }
    private val deleteMembersOfStatement = db.statement("DELETE FROM member_table WHERE memberOfId = ?")
    private val deleteAllStatement = db.statement("DELETE FROM member_table")

    override suspend fun insertAll(members: List<Member>) = db.write { insertAdapter.insert(members) }

    override suspend fun getMembersOf(memberOfId: String): List<Member> {
        // A space with no rows gives an empty list; otherwise the members come in orderIndex
        // order.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM member_table WHERE memberOfId = ? ORDER BY orderIndex", 1)
        statement.bindString(1, memberOfId)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    internal fun readRow(cursor: Cursor): Member {
        fun index(name: String) = getColumnIndexOrThrow(cursor, name)
        return Member(cursor.getString(index("id")), cursor.getString(index("memberOfId")), cursor.getString(index("name")),
            cursor.stringOrNull(index("avatar")), Classroom.Role.valueOf(cursor.getString(index("memberType"))), cursor.getInt(index("orderIndex")))
    }

    override suspend fun deleteMembersOf(memberOfId: String) {
        db.update(deleteMembersOfStatement) { it.bindString(1, memberOfId) }
    }

    /**
     * Each space named in members first loses all its rows, so members left out of the list are
     * removed. Spaces not in the list are untouched, and an empty list changes nothing.
     */
    override suspend fun replaceSpaceMembers(members: List<Member>) {
        db.write {
            for (space in members.map { it.memberOfId }.distinct()) {
                // The pooled statement is released in finally, so a failing delete still returns
                // it.
                val stmt = deleteMembersOfStatement.acquire()
                try {
                    stmt.bindString(1, space)
                    stmt.executeUpdateDelete()
                } finally {
                    deleteMembersOfStatement.release(stmt)
                }
            }
            insertAdapter.insert(members)
        }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }
}
