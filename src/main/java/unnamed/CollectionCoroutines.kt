/*
 * Top-level suspend helpers that read and write listed and versioned collection records through a
 * ListedCollectionDaoImpl and its __db field. Most of them pass one or more task objects to eee.d
 * in a fixed order, choosing the variant with an integer, and several add the Int results into one
 * count. queryListedCollections works differently: it reads listed_collection_table rows for one
 * id straight from a cursor and rebuilds each ListedCollection with its nested objects.
 * syncListedCollections writes those rows, plus the versioned rows from fetchCollectionsLimited,
 * back through the DAO after shifting their item counts. Two helpers take a CollectionRemoteSource
 * and cast it, so they only work when it really is a ListedCollectionDaoImpl.
 */
package unnamed

import com.telsavia.commons.data.Permissions
import com.telsavia.commons.data.classroom.Activity
import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.CollectionActivityAssignment
import com.telsavia.database.listing.ListedCollection
import com.telsavia.database.listing.VersionedListedCollection

/**
 * Adds delta to the itemCount of both the listed rows and the versioned rows that share id, and
 * stamps all of them with one shared now so both sets get the same updatedTime. For example, delta
 * = -1 turns a row with itemCount 4 into 3. The result is the size of the list returned by
 * upsertAll plus the size of the list returned by insertAll, so it reflects what those DAO calls
 * report. When no rows match, both lists are empty and it returns 0.
 */
suspend fun syncListedCollections(dao: ListedCollectionDaoImpl, id: String, delta: Int): Int {
    val now = System.currentTimeMillis()
    // copy changes only itemCount and updatedTime; every other field of each row, including its
    // nested objects, is carried over unchanged.
    val updatedListed = queryListedCollections(dao, id).map { it.copy(itemCount = it.itemCount + delta, updatedTime = now) }
    val updateCount = dao.upsertAll(updatedListed).size
    // Versioned rows are written with insertAll, not upsertAll, so the two record kinds go through
    // different DAO calls.
    val updatedVersioned = fetchCollectionsLimited(dao, id).map { it.copy(itemCount = it.itemCount + delta, updatedTime = now) }
    val insertCount = dao.insertAll(updatedVersioned).size
    return updateCount + insertCount
}

/**
 * Runs LogoutAllTask with variants 0, 1 and 2 one after another, each awaited before the next, and
 * returns their sum. The three counts are also joined into one message: with counts 2, 1 and 0 the
 * text is "LOGOUT all accounts 2 1 0" and the return value is 3.
 */
suspend fun logoutAllAccounts(dao: ListedCollectionDaoImpl): Int {
    val authCount = eee.d(dao.__db, LogoutAllTask(dao, 0))
    val userCount = eee.d(dao.__db, LogoutAllTask(dao, 1))
    val deviceCount = eee.d(dao.__db, LogoutAllTask(dao, 2))
    val msg = StringBuilder().apply {
        append("LOGOUT all accounts ")
        append(authCount)
        append(" ")
        append(userCount)
        append(" ")
        append(deviceCount)
    }.toString()
    // The tag is the simple name of CollectionRemoteSource, not the name of this file.
    Logger4.d(CollectionRemoteSource::class.java.simpleName, msg)
    return authCount + userCount + deviceCount
}

/**
 * The cast throws ClassCastException for any other CollectionRemoteSource implementation. The
 * value 10000 is passed through alongside id, and it is the same constant that
 * queryListedCollections hands to its statement.
 */
suspend fun fetchCollectionsLimited(dao: CollectionRemoteSource, id: String): List<VersionedListedCollection> =
    (dao as ListedCollectionDaoImpl).getVersionedCollectionById(10000, id)

/**
 * Maps every listed_collection_table row whose id equals the given id to a ListedCollection, in
 * cursor order, and returns an empty list when nothing matches. Nested parts are rebuilt from
 * flattened column groups prefixed coverImage_, owner_, copied_from_, assignment_ and activity_.
 * The permission flags have no prefix.
 */
fun queryListedCollections(dao: CollectionRemoteSource, id: String): ArrayList<ListedCollection> {
    // Shadows the parameter with the cast value, so an argument that is not a
    // ListedCollectionDaoImpl fails here with ClassCastException before any statement is built.
    val dao = dao as ListedCollectionDaoImpl
    // The SQL has two placeholders, one for the id and one for the LIMIT.
    val statement = b53.r0(2, "SELECT * FROM listed_collection_table WHERE id = ? LIMIT ?")
    statement.G(1, id)
    statement.b0(10000, 2)
    dao.__db.b()
    val matrixCursor = f75.F(dao.__db, statement, false)
    try {
        // Each column index is looked up by name once, before the row loop, so the loop reads by
        // position and no lookup repeats per row.
        val columnIndexOrThrow = d75.p(matrixCursor, "id")
        val columnIndexOrThrow2 = d75.p(matrixCursor, "scopeName")
        val columnIndexOrThrow3 = d75.p(matrixCursor, "title")
        val columnIndexOrThrow4 = d75.p(matrixCursor, "description")
        val columnIndexOrThrow5 = d75.p(matrixCursor, "itemCount")
        val columnIndexOrThrow6 = d75.p(matrixCursor, "visibility")
        val columnIndexOrThrow7 = d75.p(matrixCursor, "copyAllowed")
        val columnIndexOrThrow8 = d75.p(matrixCursor, "createdTime")
        val columnIndexOrThrow9 = d75.p(matrixCursor, "updatedTime")
        val columnIndexOrThrow10 = d75.p(matrixCursor, "orderIndex")
        val columnIndexOrThrow11 = d75.p(matrixCursor, "publishedTo")
        val columnIndexOrThrow12 = d75.p(matrixCursor, "coverImage_url")
        val columnIndexOrThrow13 = d75.p(matrixCursor, "coverImage_id")
        val columnIndexOrThrow14 = d75.p(matrixCursor, "coverImage_isDefault")
        val columnIndexOrThrow15 = d75.p(matrixCursor, "coverImage_blurHash")
        val columnIndexOrThrow16 = d75.p(matrixCursor, "coverImage_fileName")
        val columnIndexOrThrow17 = d75.p(matrixCursor, "coverImage_thumbnail")
        val columnIndexOrThrow18 = d75.p(matrixCursor, "owner_id")
        val columnIndexOrThrow19 = d75.p(matrixCursor, "owner_name")
        val columnIndexOrThrow20 = d75.p(matrixCursor, "owner_handle")
        val columnIndexOrThrow21 = d75.p(matrixCursor, "owner_avatar_url")
        val columnIndexOrThrow22 = d75.p(matrixCursor, "owner_avatar_id")
        val columnIndexOrThrow23 = d75.p(matrixCursor, "owner_avatar_isDefault")
        val columnIndexOrThrow24 = d75.p(matrixCursor, "owner_avatar_blurHash")
        val columnIndexOrThrow25 = d75.p(matrixCursor, "owner_avatar_fileName")
        val columnIndexOrThrow26 = d75.p(matrixCursor, "owner_avatar_thumbnail")
        val columnIndexOrThrow27 = d75.p(matrixCursor, "canCopy")
        val columnIndexOrThrow28 = d75.p(matrixCursor, "canEnableCopy")
        val columnIndexOrThrow29 = d75.p(matrixCursor, "canLeave")
        val columnIndexOrThrow30 = d75.p(matrixCursor, "canInvite")
        val columnIndexOrThrow31 = d75.p(matrixCursor, "canEdit")
        val columnIndexOrThrow32 = d75.p(matrixCursor, "allowAllVisibilityOptions")
        val columnIndexOrThrow33 = d75.p(matrixCursor, "canDelete")
        val columnIndexOrThrow34 = d75.p(matrixCursor, "canAddChildren")
        val columnIndexOrThrow35 = d75.p(matrixCursor, "canEditAllItems")
        val columnIndexOrThrow36 = d75.p(matrixCursor, "copied_from_id")
        val columnIndexOrThrow37 = d75.p(matrixCursor, "copied_from_title")
        val columnIndexOrThrow38 = d75.p(matrixCursor, "assignment_id")
        val columnIndexOrThrow39 = d75.p(matrixCursor, "assignment_activityId")
        val columnIndexOrThrow40 = d75.p(matrixCursor, "assignment_templateCollectionId")
        val columnIndexOrThrow41 = d75.p(matrixCursor, "assignment_status")
        val columnIndexOrThrow42 = d75.p(matrixCursor, "assignment_progress")
        val columnIndexOrThrow43 = d75.p(matrixCursor, "assignment_openTime")
        val columnIndexOrThrow44 = d75.p(matrixCursor, "assignment_closedTime")
        val columnIndexOrThrow45 = d75.p(matrixCursor, "assignment_startTime")
        val columnIndexOrThrow46 = d75.p(matrixCursor, "activity_activityId")
        val columnIndexOrThrow47 = d75.p(matrixCursor, "activity_classId")
        val columnIndexOrThrow48 = d75.p(matrixCursor, "activity_status")
        val columnIndexOrThrow49 = d75.p(matrixCursor, "activity_templateCollectionId")
        val columnIndexOrThrow50 = d75.p(matrixCursor, "activity_instructionDeltas")
        val columnIndexOrThrow51 = d75.p(matrixCursor, "activity_openTime")
        val columnIndexOrThrow52 = d75.p(matrixCursor, "activity_closedTime")
        val columnIndexOrThrow53 = d75.p(matrixCursor, "activity_startedCount")
        val columnIndexOrThrow54 = d75.p(matrixCursor, "activity_completeCount")
        val columnIndexOrThrow55 = d75.p(matrixCursor, "activity_participantCount")
        // Presized to the cursor's row count so the list does not grow while rows are added.
        val result = ArrayList<ListedCollection>(matrixCursor.count)
        while (matrixCursor.moveToNext()) {
            val collectionId = matrixCursor.getString(columnIndexOrThrow)
            val scopeName = matrixCursor.getString(columnIndexOrThrow2)
            val title = matrixCursor.getString(columnIndexOrThrow3)
            val description = matrixCursor.getString(columnIndexOrThrow4)
            val itemCount = matrixCursor.getInt(columnIndexOrThrow5)
            // Visibility is stored as text and converted through VisibilityParser.
            val visibility = VisibilityParser.toVisibility(matrixCursor.getString(columnIndexOrThrow6))
            // Booleans are stored as integers: 0 reads as false and any other value reads as true,
            // so 1 and 2 both give true.
            val copyAllowed = matrixCursor.getInt(columnIndexOrThrow7) != 0
            // Nullable numeric columns are checked with isNull first, so an SQL NULL becomes a
            // Kotlin null rather than a number.
            val createdTime = if (matrixCursor.isNull(columnIndexOrThrow8)) null else matrixCursor.getLong(columnIndexOrThrow8)
            val updatedTime = if (matrixCursor.isNull(columnIndexOrThrow9)) null else matrixCursor.getLong(columnIndexOrThrow9)
            val orderIndex = if (matrixCursor.isNull(columnIndexOrThrow10)) null else matrixCursor.getInt(columnIndexOrThrow10)
            val publishedToRaw = if (matrixCursor.isNull(columnIndexOrThrow11)) null else matrixCursor.getString(columnIndexOrThrow11)
            // publishedTo is stored as one string and expanded through the DAO's
            // stringListConverter, and the raw value handed over may be null.
            val publishedTo = dao.stringListConverter.toStringList(publishedToRaw)
            // An embedded object becomes null only when every one of its columns is NULL. If even
            // one column holds a value, the object is built from all of its columns; for example,
            // a row with only coverImage_url set still yields a CoverImage.
            val coverImage = if (
                matrixCursor.isNull(columnIndexOrThrow12) && matrixCursor.isNull(columnIndexOrThrow13) &&
                matrixCursor.isNull(columnIndexOrThrow14) && matrixCursor.isNull(columnIndexOrThrow15) &&
                matrixCursor.isNull(columnIndexOrThrow16) && matrixCursor.isNull(columnIndexOrThrow17)
            ) null else CoverImage(
                matrixCursor.getString(columnIndexOrThrow12),
                matrixCursor.getString(columnIndexOrThrow13),
                matrixCursor.getInt(columnIndexOrThrow14) != 0,
                if (matrixCursor.isNull(columnIndexOrThrow15)) null else matrixCursor.getString(columnIndexOrThrow15),
                if (matrixCursor.isNull(columnIndexOrThrow16)) null else matrixCursor.getString(columnIndexOrThrow16),
                if (matrixCursor.isNull(columnIndexOrThrow17)) null else matrixCursor.getString(columnIndexOrThrow17)
            )
            // The owner group spans nine columns. The six owner_avatar_ columns also decide on
            // their own whether the nested avatar CoverImage is null, so an owner can exist with
            // no avatar.
            val creator = if (
                matrixCursor.isNull(columnIndexOrThrow18) && matrixCursor.isNull(columnIndexOrThrow19) &&
                matrixCursor.isNull(columnIndexOrThrow20) && matrixCursor.isNull(columnIndexOrThrow21) &&
                matrixCursor.isNull(columnIndexOrThrow22) && matrixCursor.isNull(columnIndexOrThrow23) &&
                matrixCursor.isNull(columnIndexOrThrow24) && matrixCursor.isNull(columnIndexOrThrow25) &&
                matrixCursor.isNull(columnIndexOrThrow26)
            ) null else CollectionOwner(
                matrixCursor.getString(columnIndexOrThrow18),
                matrixCursor.getString(columnIndexOrThrow19),
                matrixCursor.getString(columnIndexOrThrow20),
                if (
                    matrixCursor.isNull(columnIndexOrThrow21) && matrixCursor.isNull(columnIndexOrThrow22) &&
                    matrixCursor.isNull(columnIndexOrThrow23) && matrixCursor.isNull(columnIndexOrThrow24) &&
                    matrixCursor.isNull(columnIndexOrThrow25) && matrixCursor.isNull(columnIndexOrThrow26)
                ) null else CoverImage(
                    matrixCursor.getString(columnIndexOrThrow21),
                    matrixCursor.getString(columnIndexOrThrow22),
                    matrixCursor.getInt(columnIndexOrThrow23) != 0,
                    if (matrixCursor.isNull(columnIndexOrThrow24)) null else matrixCursor.getString(columnIndexOrThrow24),
                    if (matrixCursor.isNull(columnIndexOrThrow25)) null else matrixCursor.getString(columnIndexOrThrow25),
                    if (matrixCursor.isNull(columnIndexOrThrow26)) null else matrixCursor.getString(columnIndexOrThrow26)
                )
            )
            // Nine flags, all read as integer booleans and passed to Permissions by position in
            // column order, canCopy through canEditAllItems, so that order has to match the
            // constructor's parameters.
            val permissions = if (
                matrixCursor.isNull(columnIndexOrThrow27) && matrixCursor.isNull(columnIndexOrThrow28) &&
                matrixCursor.isNull(columnIndexOrThrow29) && matrixCursor.isNull(columnIndexOrThrow30) &&
                matrixCursor.isNull(columnIndexOrThrow31) && matrixCursor.isNull(columnIndexOrThrow32) &&
                matrixCursor.isNull(columnIndexOrThrow33) && matrixCursor.isNull(columnIndexOrThrow34) &&
                matrixCursor.isNull(columnIndexOrThrow35)
            ) null else Permissions(
                matrixCursor.getInt(columnIndexOrThrow27) != 0,
                matrixCursor.getInt(columnIndexOrThrow28) != 0,
                matrixCursor.getInt(columnIndexOrThrow29) != 0,
                matrixCursor.getInt(columnIndexOrThrow30) != 0,
                matrixCursor.getInt(columnIndexOrThrow31) != 0,
                matrixCursor.getInt(columnIndexOrThrow32) != 0,
                matrixCursor.getInt(columnIndexOrThrow33) != 0,
                matrixCursor.getInt(columnIndexOrThrow34) != 0,
                matrixCursor.getInt(columnIndexOrThrow35) != 0
            )
            // Pairs the source collection's id with its title, and is null only when both columns
            // are NULL.
            val copiedFrom = if (
                matrixCursor.isNull(columnIndexOrThrow36) && matrixCursor.isNull(columnIndexOrThrow37)
            ) null else CopiedFrom(
                matrixCursor.getString(columnIndexOrThrow36),
                matrixCursor.getString(columnIndexOrThrow37)
            )
            // Status and progress are stored as text and parsed by ListedCollectionDaoImpl
            // helpers, while the three time columns stay nullable.
            val assignment = if (
                matrixCursor.isNull(columnIndexOrThrow38) && matrixCursor.isNull(columnIndexOrThrow39) &&
                matrixCursor.isNull(columnIndexOrThrow40) && matrixCursor.isNull(columnIndexOrThrow41) &&
                matrixCursor.isNull(columnIndexOrThrow42) && matrixCursor.isNull(columnIndexOrThrow43) &&
                matrixCursor.isNull(columnIndexOrThrow44) && matrixCursor.isNull(columnIndexOrThrow45)
            ) null else CollectionActivityAssignment(
                matrixCursor.getString(columnIndexOrThrow38),
                matrixCursor.getString(columnIndexOrThrow39),
                matrixCursor.getString(columnIndexOrThrow40),
                ListedCollectionDaoImpl.parseActivityStatus(matrixCursor.getString(columnIndexOrThrow41)),
                ListedCollectionDaoImpl.parseProgress(matrixCursor.getString(columnIndexOrThrow42)),
                if (matrixCursor.isNull(columnIndexOrThrow43)) null else matrixCursor.getLong(columnIndexOrThrow43),
                if (matrixCursor.isNull(columnIndexOrThrow44)) null else matrixCursor.getLong(columnIndexOrThrow44),
                if (matrixCursor.isNull(columnIndexOrThrow45)) null else matrixCursor.getLong(columnIndexOrThrow45)
            )
            // In the activity group, instructionDeltas and closedTime are read with a null check,
            // while openTime and the three counts are read directly as numbers.
            val activity = if (
                matrixCursor.isNull(columnIndexOrThrow46) && matrixCursor.isNull(columnIndexOrThrow47) &&
                matrixCursor.isNull(columnIndexOrThrow48) && matrixCursor.isNull(columnIndexOrThrow49) &&
                matrixCursor.isNull(columnIndexOrThrow50) && matrixCursor.isNull(columnIndexOrThrow51) &&
                matrixCursor.isNull(columnIndexOrThrow52) && matrixCursor.isNull(columnIndexOrThrow53) &&
                matrixCursor.isNull(columnIndexOrThrow54) && matrixCursor.isNull(columnIndexOrThrow55)
            ) null else ActivityData(
                matrixCursor.getString(columnIndexOrThrow46),
                matrixCursor.getString(columnIndexOrThrow47),
                ListedCollectionDaoImpl.parseActivityStatus(matrixCursor.getString(columnIndexOrThrow48)),
                matrixCursor.getString(columnIndexOrThrow49),
                if (matrixCursor.isNull(columnIndexOrThrow50)) null else matrixCursor.getString(columnIndexOrThrow50),
                matrixCursor.getLong(columnIndexOrThrow51),
                if (matrixCursor.isNull(columnIndexOrThrow52)) null else matrixCursor.getLong(columnIndexOrThrow52),
                matrixCursor.getInt(columnIndexOrThrow53),
                matrixCursor.getInt(columnIndexOrThrow54),
                matrixCursor.getInt(columnIndexOrThrow55)
            )
            // Arguments are positional and do not follow the column order: coverImage comes before
            // visibility and creator, and publishedTo comes last.
            val item = ListedCollection(
                collectionId, scopeName, title, description, itemCount, coverImage, visibility, creator,
                permissions, copyAllowed, createdTime, updatedTime, orderIndex, copiedFrom, assignment, activity, publishedTo
            )
            result.add(item)
        }
        return result
    } finally {
        matrixCursor.close()
        statement.f()
    }
}

/**
 * Runs CollectionSqlTask variants 6 and 7 in order with both ids and returns the sum of their two
 * results.
 */
suspend fun updateAndCountCollections(dao: ListedCollectionDaoImpl, collectionId: String, newCollectionId: String): Int {
    val updatedCount = eee.d(dao.__db, CollectionSqlTask(dao, collectionId, newCollectionId, 6))
    val migratedCount = eee.d(dao.__db, CollectionSqlTask(dao, collectionId, newCollectionId, 7))
    return updatedCount + migratedCount
}

/**
 * Forwards only these eight fields of activity.data, with identical arguments to both tasks, and
 * ActivityDataTask runs before ActivityDataUpdateTask. Nothing is returned.
 */
suspend fun updateActivityData(dao: ListedCollectionDaoImpl, activity: Activity) {
    val data = activity.data
    val activityId = data.activityId
    val classId = data.classId
    val templateCollectionId = data.templateCollectionId
    val status = data.status
    val participantCount = data.participantCount
    val startedCount = data.startedCount
    val completeCount = data.completeCount
    val openTime = data.openTime
    eee.d(dao.__db, ActivityDataTask(dao, activityId, classId, templateCollectionId, status, participantCount, startedCount, completeCount, openTime))
    eee.d(dao.__db, ActivityDataUpdateTask(dao, activityId, classId, templateCollectionId, status, participantCount, startedCount, completeCount, openTime))
}

/**
 * Runs CollectionSqlTask variants 0 through 3 in that order, each finishing before the next, and
 * discards their results. entityType goes in the first id slot and entityId in the second, the
 * reverse of this function's parameter order.
 */
suspend fun removeCollectionItems(dao: ListedCollectionDaoImpl, entityId: String, entityType: String) {
    eee.d(dao.__db, CollectionSqlTask(dao, entityType, entityId, 0))
    eee.d(dao.__db, CollectionSqlTask(dao, entityType, entityId, 1))
    eee.d(dao.__db, CollectionSqlTask(dao, entityType, entityId, 2))
    eee.d(dao.__db, CollectionSqlTask(dao, entityType, entityId, 3))
}

/**
 * Applies the same status and activityId through four separate task classes in a fixed order and
 * discards every result.
 */
suspend fun updateActivityStatus(dao: ListedCollectionDaoImpl, activityId: String, status: Classroom.ActivityStatus) {
    eee.d(dao.__db, ActivityStatusTask(dao, status, activityId))
    eee.d(dao.__db, ActivityStatusSecondTask(dao, status, activityId))
    eee.d(dao.__db, ActivityStatusThirdTask(dao, status, activityId))
    eee.d(dao.__db, ActivityStatusFourthTask(dao, status, activityId))
}

/**
 * The ids are joined with commas, so ["a", "b", "c"] becomes "a,b,c"; each element is turned to
 * text with toString, and an empty list gives an empty string. The joined text goes first and
 * entityId second to variant 4 and then to variant 5, and the two results are added.
 */
suspend fun deleteCollectionsByIds(dao: ListedCollectionDaoImpl, entityId: String, ids: List<*>): Int {
    val joined = ids.joinToString(",")
    val deletedCount = eee.d(dao.__db, CollectionSqlTask(dao, joined, entityId, 4))
    val updatedCount = eee.d(dao.__db, CollectionSqlTask(dao, joined, entityId, 5))
    return deletedCount + updatedCount
}

/**
 * Runs SaveListedCollectionTask with flag 1 first and flag 0 second, with all other arguments the
 * same, and returns the sum of the two results.
 */
suspend fun saveListedCollection(
    dao: ListedCollectionDaoImpl,
    id: String,
    content: String,
    title: String,
    visibility: Visibility2,
    orderIndex: Int
): Int {
    val deletedCount = eee.d(dao.__db, SaveListedCollectionTask(dao, content, title, visibility, orderIndex, id, 1))
    val insertedCount = eee.d(dao.__db, SaveListedCollectionTask(dao, content, title, visibility, orderIndex, id, 0))
    return deletedCount + insertedCount
}

suspend fun saveVersionedCollection(
    dao: ListedCollectionDaoImpl,
    id: String,
    content: String,
    title: String,
    coverImage: ImageInfo2,
    visibility: Visibility2,
    orderIndex: Int
): Int {
    // Only url, fileName and thumbnail are taken from coverImage; nothing else from it reaches the
    // tasks.
    val url = coverImage.url
    val fileName = coverImage.fileName
    val thumbnail = coverImage.thumbnail
    // Same order as saveListedCollection: the flag 1 task runs before the flag 0 task, and the two
    // results are added.
    val deletedCount = eee.d(dao.__db, SaveVersionedCollectionTask(dao, content, title, visibility, orderIndex, url, fileName, thumbnail, id, 1))
    val insertedCount = eee.d(dao.__db, SaveVersionedCollectionTask(dao, content, title, visibility, orderIndex, url, fileName, thumbnail, id, 0))
    return deletedCount + insertedCount
}
