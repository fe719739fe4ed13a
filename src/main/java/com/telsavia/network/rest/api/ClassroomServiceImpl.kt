/*
 * Adapts ClassroomService calls onto the injected ClassroomTrpcService, which is the class's only
 * state. Each method builds a request, either a hand-written JSON string or a request object (two
 * of them serialized with Gson), sends it, and converts the response with toContent, toWrapper or
 * toPaginatedWrapper, or returns only its error field. Members are the exception: getMembers
 * starts the recursive getMembersLoad, which follows cursors page by page, and then numbers the
 * merged list. Calls that take an AccountId send a Bearer Authorization header only when its token
 * is non-null.
 */
package com.telsavia.network.rest.api

import com.google.gson.Gson
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.commons.data.classroom.Content
import com.telsavia.commons.data.classroom.Member
import com.telsavia.commons.data.classroom.Space
import com.telsavia.network.rest.requests.classroom.AddToNamedViewRequest
import com.telsavia.network.rest.requests.classroom.CreateActivityRequest
import com.telsavia.network.rest.requests.classroom.EditActivityStatusRequest
import com.telsavia.network.rest.requests.classroom.GetCollectionsInput
import com.telsavia.network.rest.requests.classroom.UpdateAssignmentRequest
import com.telsavia.network.rest.requests.classroom.UpdateMetadata
import unnamed.AccountId
import unnamed.ErrorResponse2
import unnamed.Paginated
import unnamed.ServiceResult
import unnamed.SortOrder
import unnamed.ServiceSuccess

class ClassroomServiceImpl(
    private val trpcService: ClassroomTrpcService
) : ClassroomService {

    override suspend fun getActivityAssignment(id: String) =
        trpcService.getAssignment("""{"id":"${id}"}""")
            .toContent()

    /**
     * The mapping receives the Paginated built by getMembersLoad and sets each member's orderIndex
     * to its position in that merged list, so the indexes follow the merge order and not the
     * server's page order.
     */
    override suspend fun getMembers(id: String) =
        getMembersLoad(
            id = id,
            cursor = null,
            members = emptyList()
        ).map { (it as Paginated).content.mapIndexed { index, member -> (member as Member).copy(orderIndex = index) } }

    override suspend fun getContent(id: String) =
        trpcService.getContent("""{"id":"${id}"}""")
            .toContent()
            .toWrapper()

    override suspend fun getFeatures(id: String) =
        trpcService.getFeatures("""{"id":"${id}"}""")
            .toContent()
            .toWrapper()

    override suspend fun getUserRoleOnContent(id: String) =
        trpcService.getUserRoleOnContent("""{"id":"${id}"}""")
            .toContent()

    override suspend fun getActivityAssignments(id: String) =
        trpcService.getActivityContentByTemplateId("""{"templateId":"${id}"}""")
            .toContent()

    /**
     * Only the response's error field is returned, so callers get no data back;
     * removeFromPortfolio reverses this with the same "portfolio" view name.
     */
    override suspend fun publishToPortfolio(id: String, name: String) =
        trpcService.addToNamedView(
            AddToNamedViewRequest(
                id,
                name,
                "portfolio"
            )
        ).error

    /**
     * Only the "member" role is requested, and any entry whose toSpace returns null is dropped by
     * mapNotNull before wrapping.
     */
    override suspend fun getStudents(
        id: String
    ) = trpcService.getContentMembersOnRoles("""{"id":"${id}","roles":["member"],"xincludeImages":true}""")
        .toContent()
        .mapData { contents ->
            contents.mapNotNull { content ->
                content.toSpace()
            }
        }
        .toWrapper()

    override suspend fun updateInstructions(
        id: String,
        instructions: String
    ) = trpcService.setMetadata(
        UpdateMetadata(
            id,
            UpdateMetadata.Metadata(
                instructions
            )
        )
    ).toContent().toWrapper()

    override suspend fun getActivityDescription(id: String) =
        trpcService.getParent("""{"id":"${id}"}""")
            .toDescription()

    override suspend fun getClassrooms(
        id: String,
        idToken: AccountId,
        cursor: String?
    ): ServiceResult {

        // The cursor key is added only for a later page, so a null cursor yields
        // {"types":["classroom"],"includeAvatar":true} and cursor "abc" yields
        // {"types":["classroom"],"includeAvatar":true,"cursor":"abc" }.
        val body = buildString {
            append("""{"types":["classroom"],"includeAvatar":true""")
            if (cursor != null) {
                append(""","cursor":"$cursor" """)
            }
            append("}")
        }
        // An AccountId with a null token sends an empty header map rather than an Authorization
        // header.
        return trpcService.getUserContent(
            body,
            idToken.token?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()
        )
            .toContent()
            .mapData { contents ->
                contents.mapNotNull { content ->
                    content.toSpace(id)
                }
            }
            .toPaginatedWrapper {
                // The identity lambda passes the mapped list to toPaginatedWrapper unchanged.
                it
            }
    }

    override suspend fun getChildContent(
        id: String,
        roles: List<Classroom.Role>,
        types: List<Classroom.ContentType>,
        getActivities: Boolean,
        includeCoverImage: Boolean,
        includeBackgroundImage: Boolean
    ): ClassroomResponse<Content> {

        // Each enum name is lowercased and quoted, so a constant named Member becomes "member",
        // and an empty list produces [].
        val rolesJson = roles.joinToString(",") {"\"${it.name.lowercase()}\""}
        val typesJson = types.joinToString(",") {"\"${it.name.lowercase()}\""}

        // owners is always sent empty and order is fixed to "Created"; only the id, roles, types
        // and the three flags vary per call.
        val body = "{\"id\":\"$id\",\"roles\":[$rolesJson],\"owners\":[],"+
                "\"types\":[$typesJson], "+
                "\"order\":\"Created\",\"getActivities\":$getActivities, "+
                "\"includeCoverImage\":$includeCoverImage, "+
                "\"includeBackgroundImage\":$includeBackgroundImage}"

        return trpcService.getChildContent(body).toContent()
    }

    override suspend fun editActivityStatus(
        id: String,
        status: Classroom.ActivityStatus
    ) =
        trpcService.editActivityStatus(
            EditActivityStatusRequest(
                id,
                status
            )
        ).error

    override suspend fun getAssignmentsByTemplate(
        id: String,
        userId: String,
        templateId: String
    ) =
        trpcService.getAssignmentsByTemplateId("""{"classId":"$id","studentId":"$userId","templateId":"$templateId"}""")
            .toContent()

    override suspend fun getStudentCollections(
        id: String,
        userId: String,
        order: SortOrder,
        search: String,
        roles: String,
        cursor: String
    ): ServiceResult {
        // Arguments are positional: the student variant puts userId in the second slot, leaves the
        // third empty and sends false for both flags, whereas getCollections does the reverse with
        // owner and admin roles.
        val request = Gson().toJson(
            GetCollectionsInput(
                id,
                listOf(userId),
                emptyList(),
                order.value,
                false,
                false,
                search,
                roles
            )
        )
        // The result of this first request is not used; the same request is sent again below.
        trpcService.getClassroomCollections(request, cursor)
        return trpcService.getClassroomCollections(
            request,
            cursor
        ).toContent().toPaginatedWrapper {
            it
        }
    }

    override suspend fun getCollections(
        classroomId: String,
        order: SortOrder,
        search: String,
        getActivities: Boolean,
        roles: String,
        cursor: String
    ): ServiceResult {
        // Here the second slot is empty, the third holds "owner" and "admin", the first flag is
        // true and the caller's getActivities goes in the next slot.
        val request = Gson().toJson(
            GetCollectionsInput(
                classroomId,
                emptyList(),
                listOf("owner", "admin"),
                order.value,
                true,
                getActivities,
                search,
                roles
            )
        )
        return trpcService.getClassroomCollections(request, cursor)
            .toContent()
            .toPaginatedWrapper {
                it
            }
    }


    override suspend fun createActivity(
        classroomId: String,
        memberId: String
    ) = trpcService.createActivity(
        CreateActivityRequest(
            classroomId,
            memberId
        )
    ).toContent(null)

    /**
     * The body has no cursor, so only the first page of owned collections is returned.
     */
    override suspend fun getUserCollections(idToken: AccountId) =
        trpcService.getUserContent(
            """{"types":["collection"],"roles":["owner"]}""",
            idToken.token?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()
        ).toContent().toPaginatedWrapper {
            it
        }

    override suspend fun updateAssignment(
        classroomId: String,
        collectionId: String,
        progress: Classroom.Progress
    ) =
        trpcService.updateAssignment(
            UpdateAssignmentRequest(
                classroomId,
                collectionId,
                progress.name
            )
        ).toContent()

    override suspend fun removeFromPortfolio(
        classroomId: String,
        collectionId: String
    ) =
        trpcService.removeFromNamedView(
            AddToNamedViewRequest(
                classroomId,
                collectionId,
                "portfolio"
            )
        ).error

    // Loads one page of members and keeps following the cursor until the last page.
    private suspend fun getMembersLoad(
        id: String,
        cursor: String?,
        members: List<Member>
    ): ServiceResult {
        // The body follows the same cursor-optional pattern as getClassrooms, always asking for
        // withUserContent.
        val body = buildString {
            append("""{"id":"$id","withUserContent":true""")
            if (cursor != null) {
                append(""","cursor":"$cursor" """)
            }
            append("}")
        }

        val response = trpcService.getMembers(body)
        val error = response.error
        // If any page fails, everything loaded so far is dropped and only ErrorResponse2(700) is
        // returned.
        val res: ServiceResult = if (error != null) {
            ErrorResponse2(700, error = error)
        } else {
            // Each new page is placed before the pages loaded earlier: page one [a, b] followed by
            // page two [c] gives [c, a, b], so getMembers assigns c index 0, a index 1 and b index
            // 2.
            ServiceSuccess(Paginated(
                response.members().plus(
                    members
                ), response.result?.data?.cursor, null
            ))
        }
        // Recursion continues while the server returns a cursor, one request per page, and stops
        // with the accumulated result when the cursor is null.
        return when (res) {
            is ServiceSuccess -> {
                (res.data as Paginated).cursor?.let { next ->
                    getMembersLoad(
                        id = id,
                        cursor = next,
                        members = (res.data as Paginated).content as List<Member>
                    )
                } ?: res
            }
            else -> {
                // An error result is returned as is, ending the recursion.
                res
            }
        }
    }
}
