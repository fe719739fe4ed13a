package com.telsavia.telsavia.data

import unnamed.SaveContentType as ContentType

data class ContentToSaveArguments @JvmOverloads constructor (
    val type: ContentType = ContentType.SCRAPE,
    val url: String? = null,
    val images: List<Any?>? = null,
    val videos: List<Any?>? = null,
    val extension: Boolean = false
)
