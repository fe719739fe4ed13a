/*
 * Describes a tweet's fields; only imageUrl is mutable, every other property is read-only.
 */
package com.telsavia.telsavia.data

interface Tweet {
    val tweetUrl: String
    val name: String
    val handle: String
    val avatarUrl: String
    val text: String
    val creationDateMilliseconds: Long
    val isPossiblySensitive: Boolean
    var imageUrl: String
}
