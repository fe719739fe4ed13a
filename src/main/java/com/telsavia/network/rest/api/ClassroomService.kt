/*
 * Declares the classroom operations as plain suspend functions with no HTTP annotations, so the
 * implementing class, not Retrofit, decides how each call reaches the network. Every result is
 * typed Any?, so callers must check or cast what comes back, and the type also admits null. Most
 * calls are keyed by a String id; getUserCollections takes only an AccountId, and getClassrooms
 * takes both.
 */
package com.telsavia.network.rest.api

import com.telsavia.commons.data.classroom.Classroom
import unnamed.AccountId
import unnamed.SortOrder

/**
 * Other calls besides getChildContent take runs of String parameters, such as search, roles and
 * cursor, or classroomId and collectionId, so swapped arguments also compile there; named
 * arguments keep them apart.
 */
interface ClassroomService {
    /**
     * This call and the other id-only queries take a bare String, so the type does not say whether
     * the id names a classroom, an activity or a piece of content.
     */
    suspend fun getActivityAssignment(id: String): Any?
    suspend fun getMembers(id: String): Any?
    suspend fun getContent(id: String): Any?
    suspend fun getFeatures(id: String): Any?
    suspend fun getUserRoleOnContent(id: String): Any?
    suspend fun getActivityAssignments(id: String): Any?
    suspend fun publishToPortfolio(id: String, name: String): Any?
    suspend fun getStudents(id: String): Any?
    suspend fun updateInstructions(id: String, instructions: String): Any?
    suspend fun getActivityDescription(id: String): Any?
    suspend fun getClassrooms(
        id: String,
        idToken: AccountId,
        cursor: String?
    ): Any?
    /**
     * The two role and type lists and the three Boolean flags share types, so a swapped order
     * still compiles.
     */
    suspend fun getChildContent(
        id: String,
        roles: List<Classroom.Role>,
        types: List<Classroom.ContentType>,
        getActivities: Boolean,
        includeCoverImage: Boolean,
        includeBackgroundImage: Boolean
    ): Any?
    suspend fun editActivityStatus(id: String, status: Classroom.ActivityStatus): Any?

    suspend fun getAssignmentsByTemplate(
        id: String,
        userId: String,
        templateId: String
    ): Any?

    suspend fun getStudentCollections(
        id: String,
        userId: String,
        order: SortOrder,
        search: String,
        roles: String,
        cursor: String
    ): Any?

    suspend fun getCollections(
        classroomId: String,
        order: SortOrder,
        search: String,
        getActivities: Boolean,
        roles: String,
        cursor: String
    ): Any?


    suspend fun createActivity(
        classroomId: String,
        memberId: String
    ): Any?

    suspend fun getUserCollections(idToken: AccountId): Any?

    suspend fun updateAssignment(
        classroomId: String,
        collectionId: String,
        progress: Classroom.Progress
    ): Any?

    suspend fun removeFromPortfolio(
        classroomId: String,
        collectionId: String
    ): Any?
}
