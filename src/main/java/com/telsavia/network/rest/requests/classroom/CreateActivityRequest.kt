/*
 * Data class pairing a classId with a template string.
 */
package com.telsavia.network.rest.requests.classroom

data class CreateActivityRequest(
    val classId: String,
    val template: String
)
