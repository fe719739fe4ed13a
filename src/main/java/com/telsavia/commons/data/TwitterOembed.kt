/*
 * Holds an embed's URL, HTML and width, plus a height that may be null.
 */
package com.telsavia.commons.data

data class TwitterOembed(
    val url: String,
    val html: String,
    val width: Int,
    val height: Int?
)
