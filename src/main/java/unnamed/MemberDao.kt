package unnamed

import com.telsavia.commons.data.classroom.Member

/** Room DAO of member_table: the members of each space or classroom. */
interface MemberDao {
    suspend fun insertAll(members: List<Member>)

    /** The members of one space, in order. */
    suspend fun getMembersOf(memberOfId: String): List<Member>

    suspend fun deleteMembersOf(memberOfId: String)

    /** Replaces the stored members of each space in members by members, in one transaction. */
    suspend fun replaceSpaceMembers(members: List<Member>)

    suspend fun deleteAll()
}
