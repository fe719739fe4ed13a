/*
 * Builds a CollectionDisplayModel from Content; by default the creator is included and the viewer
 * is treated as a non-student.
 */
package com.telsavia.commons.data.classroom

import unnamed.CollectionDisplayModel

interface ContentMapper {
    fun toCollectionData(
        content: Content,
        includeCreator: Boolean = true,
        isStudent: Boolean = false
    ): CollectionDisplayModel
}
