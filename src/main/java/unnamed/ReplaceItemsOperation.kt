package unnamed

suspend fun replaceItems(dao: ClassroomProgressRepository, uuid:String, items:List<com.telsavia.commons.data.classroom.Member>){
// Deleting first makes the insert replace rows. An empty list leaves none.
dao.memberDao.deleteMembersOf(uuid)
dao.memberDao.insertAll(items)
}
