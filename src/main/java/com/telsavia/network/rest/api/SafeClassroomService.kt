/*
 * Adapts a ClassroomService implementation so that each interface call is handed to
 * SafeRequestExecutor as a block, and that block calls the same method on the stored delegate with
 * the same arguments. Three executor entry points are used. runSafely takes an explicit outage
 * fallback and serves the methods declared as ClassroomResponse<*> or ClassroomError?.
 * resolveResult takes the interface class and a short string key. resolveResultWithCallback serves
 * the two methods that take an AccountId. The class keeps no state beyond the executor and the
 * delegate, so its calls need no particular order.
 */
package com.telsavia.network.rest.api

import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.ClassroomResponse
import unnamed.AccountId
import unnamed.SafeRequestExecutor
import unnamed.SortOrder

/**
 * Wraps [ClassroomServiceImpl] so that every call goes through [SafeRequestExecutor],
 * falling back to an outage value or a keyed result instead of failing.
 */
class SafeClassroomService(
    private val client: SafeRequestExecutor,
    delegate: ClassroomServiceImpl
) : ClassroomService {

    /**
     * Held as the ClassroomService interface rather than the ClassroomServiceImpl constructor
     * type, so only interface members can be called on it.
     */
    private val delegate: ClassroomService = delegate

    /**
     * ClassroomResponse.outage<Any>() is accepted as the fallback because ClassroomResponse<Any>
     * is assignable to the declared ClassroomResponse<*>.
     */
    override suspend fun getActivityAssignment(classroomId: String): ClassroomResponse<*> = client.runSafely(
        ClassroomResponse.outage<Any>()
    ) {
        delegate.getActivityAssignment(classroomId)
    }

    /**
     * No return type is declared, so it is inferred from resolveResult. Each resolveResult call in
     * this class passes its own distinct key with the interface class.
     */
    override suspend fun getMembers(classroomId: String) =
        client.resolveResult(ClassroomService::class.java, "gM") {
            delegate.getMembers(classroomId)
        }

    override suspend fun getContent(classroomId: String) =
        client.resolveResult(ClassroomService::class.java, "gC") {
            delegate.getContent(classroomId)
        }

    override suspend fun getFeatures(classroomId: String) =
        client.resolveResult(ClassroomService::class.java, "gFt") {
            delegate.getFeatures(classroomId)
        }

    override suspend fun getUserRoleOnContent(contentId: String): ClassroomResponse<*> = client.runSafely(
        ClassroomResponse.outage<Any>()
    ) {
        delegate.getUserRoleOnContent(contentId)
    }

    override suspend fun getActivityAssignments(classroomId: String): ClassroomResponse<*> = client.runSafely(
        ClassroomResponse.outage<Any>()
    ) {
        delegate.getActivityAssignments(classroomId)
    }


    /**
     * The fallback here is ClassroomError.outage rather than a response, matching the nullable
     * error return type.
     */
    override suspend fun publishToPortfolio(
        contentId: String,
        portfolioId: String,
    ): ClassroomError? = client.runSafely(ClassroomError.outage) {
        delegate.publishToPortfolio(contentId, portfolioId)
    }

    override suspend fun getStudents(
        classroomId: String
    ) = client.resolveResult(ClassroomService::class.java, "gS") {
        delegate.getStudents(classroomId)
    }

    /**
     * updateInstructions goes through resolveResult like the lookups around it, under key "uIn".
     */
    override suspend fun updateInstructions(
        classroomId: String,
        instructions: String
    ) = client.resolveResult(ClassroomService::class.java, "uIn") {
        delegate.updateInstructions(classroomId, instructions)
    }

    override suspend fun getActivityDescription(classroomId: String): ClassroomResponse<*> = client.runSafely(
        ClassroomResponse.outage<Any>()
    ) {
        delegate.getActivityDescription(classroomId)
    }

    /**
     * The delegate receives the accountId handed back by the executor's callback, not tokens
     * itself.
     */
    override suspend fun getClassrooms(
        contentId: String,
        tokens: AccountId,
        cursor: String?
    ) = client.resolveResultWithCallback(ClassroomService::class.java, tokens, "gCls") { accountId ->
        delegate.getClassrooms(contentId, accountId, cursor)
    }

    /**
     * All six arguments are forwarded positionally in declaration order. Reordering the three
     * Boolean flags would still compile but would swap their meaning.
     */
    override suspend fun getChildContent(
        classroomId: String,
        roles: List<Classroom.Role>,
        types: List<Classroom.ContentType>,
        getActivities: Boolean,
        includeCoverImage: Boolean,
        includeBackgroundImage: Boolean
    ): ClassroomResponse<*> = client.runSafely(
        ClassroomResponse.outage<Any>()
    ) {
        delegate.getChildContent(
            classroomId,
            roles,
            types,
            getActivities,
            includeCoverImage,
            includeBackgroundImage
        )
    }

    override suspend fun editActivityStatus(
        classroomId: String,
        status: Classroom.ActivityStatus
    ): ClassroomError? = client.runSafely(
        ClassroomError.outage
    ) {
        delegate.editActivityStatus(classroomId, status)
    }

    override suspend fun getAssignmentsByTemplate(
        classroomId: String,
        templateId: String,
        createdAt: String
    ): ClassroomResponse<*> = client.runSafely(
        ClassroomResponse.outage<Any>()
    ) {
        delegate.getAssignmentsByTemplate(classroomId, templateId, createdAt)
    }

    /**
     * createdAt, shareUrl and cursor are all Strings, so any swap among them in the forwarded call
     * would still compile.
     */
    override suspend fun getStudentCollections(
        classroomId: String,
        studentId: String,
        assignment: SortOrder,
        shareUrl: String,
        createdAt: String,
        cursor: String
    ) = client.resolveResult(ClassroomService::class.java, "gSCs") {
        delegate.getStudentCollections(classroomId, studentId, assignment, shareUrl, createdAt, cursor)
    }

    /**
     * The Boolean order and the Strings createdAt, query and cursor are passed to the delegate in
     * exactly the declared positions.
     */
    override suspend fun getCollections(
        classroomId: String,
        assignmentId: SortOrder,
        createdAt: String,
        order: Boolean,
        query: String,
        cursor: String
    ) = client.resolveResult(ClassroomService::class.java, "gCs") {
        delegate.getCollections(classroomId, assignmentId, createdAt, order, query, cursor)
    }

    override suspend fun createActivity(
        classroomId: String,
        memberId: String
    ): ClassroomResponse<*> = client.runSafely(
        ClassroomResponse.outage<Any>()
    ) {
        delegate.createActivity(classroomId, memberId)
    }

    /**
     * shareCode reaches only the executor. The delegate is called with the accountId that
     * resolveResultWithCallback passes into the block.
     */
    override suspend fun getUserCollections(
        shareCode: AccountId
    ) = client.resolveResultWithCallback(ClassroomService::class.java, shareCode, "gUCs") { accountId ->
        delegate.getUserCollections(accountId)
    }

    override suspend fun updateAssignment(
        classroomId: String,
        assignmentId: String,
        body: Classroom.Progress
    ): ClassroomResponse<*> = client.runSafely(
        ClassroomResponse.outage<Any>()
    ) {
        delegate.updateAssignment(classroomId, assignmentId, body)
    }

    /**
     * The contentId and classroomId arguments are both Strings and are forwarded in that order.
     */
    override suspend fun removeFromPortfolio(
        contentId: String,
        classroomId: String,
    ): ClassroomError? = client.runSafely(
        ClassroomError.outage
    ) {
        delegate.removeFromPortfolio(contentId, classroomId)
    }

}
