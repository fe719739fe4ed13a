package com.telsavia.network.rest.api

import com.telsavia.commons.data.classroom.Classroom
import unnamed.AccountId
import unnamed.SortOrder

/**
 * Every member returns Any, so callers must check the runtime type of each result.
 */
interface ClassroomService {
    suspend fun getClassroom(classroomId: String): Any
    suspend fun leaveClassroom(uid: String): Any
    suspend fun archiveClassroom( classroomId: String): Any
    suspend fun deleteClassroom(classroomId: String): Any
    suspend fun getClassroomActivities(uid: String): Any
    suspend fun getClassroomSettings( uid: String): Any
    suspend fun renameClassroom( uid: String, name: String): Any
    suspend fun getClassroomStudents( uid: String): Any
    suspend fun joinClassroom( uid: String, code: String): Any
    suspend fun getClassroomOwner( uid: String): Any
    suspend fun addClassroomContent(
        uid: String,
        uid1: AccountId,
        cuid: String
    ): Any
    /**
     * viewers and editors are untyped lists, and the three Boolean flags share a type, so swapping
     * any of them still compiles.
     */
    suspend fun updateClassroomPermissions(
        uid: String,
        viewers: List<*>,
        editors: List<*>,
        newFlag1: Boolean,
        newFlag2: Boolean,
        newFlag3: Boolean
    ): Any
    suspend fun setActivityStatus( uid: String, status: Classroom.ActivityStatus): Any

    suspend fun createClassroomInvite(
        uid: String,
        email: String,
        invitingAs: String
    ): Any

    suspend fun createClassroomAssignment(
        uid: String,
        title: String,
        saveFile: SortOrder,
        description: String,
        templateId: String,
        name: String
    ): Any

    suspend fun updateClassroomAssignment(
        activityId: String,
        recPath: SortOrder,
        title: String,
        instructions: Boolean,
        resourceId: String,
        description: String
    ): Any


    suspend fun removeClassroomMember(
        uid: String,
        cuid: String
    ): Any

    suspend fun getClassroomByCode(uid: AccountId): Any

    suspend fun updateProgress(
        uid: String,
        cuid: String,
        progress: Classroom.Progress
    ): Any

    /**
     * startIndex is a String, so callers format any numeric offset themselves.
     */
    suspend fun getClassroomProgress(
        uid: String,
        startIndex: String
    ): Any
}
