package unnamed

suspend fun replaceItems(dao: ClassroomProgressRepository, uuid:String, items:List<DownloadedPagedList<*>>){
// Deleting first makes the insert replace rows. An empty list leaves none.
dao.memberDao.destroy(uuid)
dao.memberDao.insertAll(items)
}
