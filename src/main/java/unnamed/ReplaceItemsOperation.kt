/*
 * Replaces a classroom space's stored members by deleting them, then inserting the given list.
 */
package unnamed

suspend fun replaceItems(repository: ClassroomProgressRepository, classroomSpaceId:String, members:List<com.telsavia.commons.data.classroom.Member>){
repository.memberDao.deleteMembersOf(classroomSpaceId)
repository.memberDao.insertAll(members)
}
