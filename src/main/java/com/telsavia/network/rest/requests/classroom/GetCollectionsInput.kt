/*
 * Holds an id, owner and role lists, an order, two include flags, and a nullable query and cursor.
 */
package com.telsavia.network.rest.requests.classroom

data class GetCollectionsInput(
    val id: String,
    val owners: List<String>,
    val roles: List<String>,
    val order: String,
    val includeActivities: Boolean,
    val includeMyAssignments: Boolean,
    val query: String?,
    val cursor: String?
)
