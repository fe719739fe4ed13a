/*
 * Pairs an id with a nested metadata object that holds only a description.
 */
package com.telsavia.network.rest.requests.classroom

data class UpdateMetadata(val id: String, val metadata: Metadata) {
    data class Metadata(
        val description: String
    )
}
