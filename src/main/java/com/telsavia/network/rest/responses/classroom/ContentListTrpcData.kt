/*
 * Holds a page of content entries and an optional paging cursor, and maps each entry to Content in
 * list order.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.Content

data class ContentListTrpcData(
    val content: List<ContentData>,
    val cursor: String? = null
) {
    fun toContent(): List<Content> {
        return content.map { contentData -> contentData.toContent() }
    }
}
