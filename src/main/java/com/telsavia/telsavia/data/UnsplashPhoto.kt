/*
 * Groups a name and several URLs for one Unsplash photo as plain value data.
 */
package com.telsavia.telsavia.data

data class UnsplashPhoto(
    val imageUrl: String,
    val name: String,
    val profileUrl: String,
    val downloadUrl: String,
    val downloadNotificationUrl: String
)
