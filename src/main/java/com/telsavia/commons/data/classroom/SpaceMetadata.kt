/*
 * Holds a space's display fields; handle, socialLinks and verified default to null, empty and
 * false.
 */
package com.telsavia.commons.data.classroom

data class SpaceMetadata(
    val avatarId: String?,
    val backgroundId: String?,
    val bio: String,
    val name: String,
    val handle: String? = null,
    val socialLinks: List<String> = emptyList(),
    val verified: Boolean = false
)
