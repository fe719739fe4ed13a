/*
 * Maps classroom, curation, activity and content procedures onto Retrofit calls with dotted paths
 * such as activity.getAssignment. Reads are GETs whose entire argument is one input query string
 * that the caller must serialize in advance. Writes are POSTs with a typed request body. Several
 * calls share response types, so one handling path can serve getContent, getParent and
 * getChildContent, or the three queries that return ContentListTrpcResponse.
 */
package com.telsavia.network.rest.api

import com.telsavia.network.rest.requests.classroom.AddToNamedViewRequest
import com.telsavia.network.rest.requests.classroom.CreateActivityRequest
import com.telsavia.network.rest.requests.classroom.EditActivityStatusRequest
import com.telsavia.network.rest.requests.classroom.UpdateAssignmentRequest
import com.telsavia.network.rest.requests.classroom.UpdateMetadata
import com.telsavia.network.rest.responses.classroom.ActivityTrpcResponse
import com.telsavia.network.rest.responses.classroom.AssignmentTrpcResponse
import com.telsavia.network.rest.responses.classroom.AssignmentsTrpcResponse
import com.telsavia.network.rest.responses.classroom.ContentListTrpcResponse
import com.telsavia.network.rest.responses.classroom.ContentTrpcResponse
import com.telsavia.network.rest.responses.classroom.FeaturesTrpcResponse
import com.telsavia.network.rest.responses.classroom.InstructionResponse
import com.telsavia.network.rest.responses.classroom.MembersTrpcResponse
import com.telsavia.network.rest.responses.classroom.SimpleResponse
import com.telsavia.network.rest.responses.classroom.UserRolesTrpcResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The relative paths resolve against the base URL of the Retrofit instance that builds this
 * interface, so that base must carry the prefix the procedure names follow.
 */
interface ClassroomTrpcService {
    /**
     * Retrofit URL-encodes the input string but does not otherwise change it. Its shape is up to
     * the caller; MediaServiceImpl, for example, builds a small JSON object for its own
     * procedures.
     */
    @GET("activity.getAssignment")
    suspend fun getAssignment(@Query("input") input: String): AssignmentTrpcResponse

    @GET("curation.getMembers")
    suspend fun getMembers(@Query("input") input: String): MembersTrpcResponse

    @GET("curation.getContent")
    suspend fun getContent(@Query("input") input: String): ContentTrpcResponse

    @GET("curation.getFeatures")
    suspend fun getFeatures(@Query("input") input: String): FeaturesTrpcResponse

    @GET("curation.getUserRoleOnContent")
    suspend fun getUserRoleOnContent(@Query("input") input: String): UserRolesTrpcResponse

    /**
     * Status changes answer with SimpleResponse, which this interface also uses for both
     * named-view calls.
     */
    @POST("activity.editActivityStatus")
    suspend fun editActivityStatus(
        @Body request: EditActivityStatusRequest
    ): SimpleResponse

    /**
     * Creation answers with ActivityTrpcResponse, which no other call here returns.
     */
    @POST("activity.createActivity")
    suspend fun createActivity(
        @Body request: CreateActivityRequest
    ): ActivityTrpcResponse

    @POST("curation.setMetadata")
    suspend fun setMetadata(@Body request: UpdateMetadata): InstructionResponse

    /**
     * The account id travels in a uid header, separate from the input query.
     */
    @GET("classrooms.getClassroomCollections")
    suspend fun getClassroomCollections(
        @Query("input") input: String,
        @Header("uid") accountId: String
    ): ContentListTrpcResponse

    /**
     * Answers with the same type as getAssignment, so an updated assignment can be handled like a
     * fetched one.
     */
    @POST("activity.updateAssignment")
    suspend fun updateAssignment(
        @Body request: UpdateAssignmentRequest
    ): AssignmentTrpcResponse

    @GET("activity.getAssignmentsByTemplateId")
    suspend fun getAssignmentsByTemplateId(@Query("input") input: String): AssignmentsTrpcResponse

    /**
     * Uses the same request and response types as removeFromNamedView, so one request object can
     * describe either adding or removing.
     */
    @POST("curation.addToNamedView")
    suspend fun addToNamedView(@Body request: AddToNamedViewRequest): SimpleResponse

    @GET("content.getContentMembersOnRoles")
    suspend fun getContentMembersOnRoles(@Query("input") input: String): ContentListTrpcResponse

    @GET("curation.getParent")
    suspend fun getParent(@Query("input") input: String): ContentTrpcResponse

    @POST("curation.removeFromNamedView")
    suspend fun removeFromNamedView(@Body request: AddToNamedViewRequest): SimpleResponse

    /**
     * Takes a free header map alongside input, so headers can be added for each call without
     * changing the interface.
     */
    @GET("content.getUserContent")
    suspend fun getUserContent(@Query("input") input: String, @HeaderMap headers: Map<String, String>): ContentListTrpcResponse

    /**
     * Returns the same list type as getAssignmentsByTemplateId, although it sits under the
     * classrooms prefix rather than activity.
     */
    @GET("classrooms.getActivityContentByTemplateId")
    suspend fun getActivityContentByTemplateId(@Query("input") input: String): AssignmentsTrpcResponse

    /**
     * Returns the same type as getContent and getParent, not ContentListTrpcResponse.
     */
    @GET("content.getChildContent")
    suspend fun getChildContent(@Query("input") input: String): ContentTrpcResponse
}
