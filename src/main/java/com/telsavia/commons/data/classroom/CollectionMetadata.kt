/*
 * Optional display fields of a collection, each defaulting to null.
 */
package com.telsavia.commons.data.classroom

data class CollectionMetadata(
    val layout: String? = null,
    val title: String? = null,
    val description: String? = null
)
