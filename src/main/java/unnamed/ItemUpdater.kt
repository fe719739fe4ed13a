/*
 * Updates an item's filename remotely and, if that returns true, writes the same filename into the
 * local table for that id, then returns the remote result.
 */
package unnamed

class ItemUpdater(
    private val repository: ItemRepository,
    private val itemId: String,
    private val owner: String,
    private val filename: String,
) {
    suspend fun update(): Boolean {
        val updated = repository.api.updateItem(itemId, null, true, false, owner, filename)
        if (updated) {
            // Apply the same change to the local table
            val dao = repository.itemDao
            val db = dao.database
            db.b()
            val statement = dao.updateStatement
            val stmt = statement.c()
            stmt.G(1, filename)
            stmt.G(2, itemId)
            // Because of the nested finally blocks, `db.k()` and then `statement.t(stmt)` run even
            // if an earlier call throws.
            try {
                db.c()
                try {
                    stmt.Q()
                    db.p()
                } finally {
                    db.k()
                }
            } finally {
                statement.t(stmt)
            }
        }
        return updated
    }
}
