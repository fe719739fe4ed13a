package unnamed

/**
 * Renames a column on the server and then in the stored columns; the outcome is a ServiceSuccess
 * of whether the server took the new title, or the failure.
 */
suspend fun PagedFlowFactory.updateSection(columnId: String, title: String): ServiceResult =
    safeCaller.safeApiCallOnScope(scope, true) {
        source.renameColumn(columnId, title).also { renamed ->
            if (renamed) columnDao.getColumn(columnId)?.let { columnDao.insert(it.copy(title = title)) }
        }
    }
