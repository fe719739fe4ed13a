package com.telsavia.network.rest.responses.classroom

/**
 * Wraps a single ContentData; data is non-null, unlike the optional result fields.
 */
data class ContentResult(
    val data: ContentData
)
