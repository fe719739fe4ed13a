package unnamed

/**
 * Renames a column on the server and then in the stored columns; the outcome is a ServiceSuccess
 * of whether the server took the new title, or the failure.
 */
suspend fun PagedFlowFactory.updateSection(columnId: String, title: String): ServiceResult =
    safeCaller.safeApiCallOnScope(dispatcher, true) {
        columnsApi.renameColumn(columnId, title).also { renamed ->
            if (renamed) columnDao.getColumn(columnId)?.let { columnDao.insert(it.copy(title = title)) }
        }
    }

/** Moves an item into the column [columnId] on the server; the outcome is a ServiceSuccess of whether it moved, or the failure. */
suspend fun PagedFlowFactory.moveItemToColumn(itemId: String, columnId: String): ServiceResult =
    safeCaller.safeApiCallOnScope(dispatcher, true) {
        columnsApi.client.mutation(MoveItemToColumnMutation(itemId, columnId)).execute().dataAssertNoErrors.moveItem?.id == itemId
    }

/** Adds a column [title] to the collection on the server and then to the stored columns (the board shows it); the outcome is a ServiceSuccess of the new column, or the failure. */
suspend fun PagedFlowFactory.addColumn(collectionId: String, title: String): ServiceResult =
    safeCaller.safeApiCallOnScope(dispatcher, true) {
        columnsApi.createColumn(collectionId, title)?.also { columnDao.insert(it) }
    }
