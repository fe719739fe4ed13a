/*
 * Holds save-content arguments; every field has a default (type SCRAPE), and @JvmOverloads lets
 * Java callers omit trailing ones.
 */
package com.telsavia.telsavia.data

import unnamed.SaveContentType

data class ContentToSaveArguments @JvmOverloads constructor (
    val type: SaveContentType = SaveContentType.SCRAPE,
    val url: String? = null,
    val images: List<Any?>? = null,
    val videos: List<Any?>? = null,
    val extension: Boolean = false
)
