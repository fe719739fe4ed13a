/*
 * Pairs a listed collection's fields with a PageKey in keys and turns it into a ListedCollection.
 * toListedCollection copies every field except keys, and passes scope.name in place of scope.
 */
package com.telsavia.database.listing

import com.telsavia.commons.data.Permissions
import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.CollectionActivityAssignment
import unnamed.CollectionOwner
import unnamed.CollectionScope
import unnamed.CopiedFrom
import unnamed.CoverImage
import unnamed.PageKey
import unnamed.CollectionVisibility

/**
 * keys is the only field that toListedCollection leaves out.
 */
data class VersionedListedCollection(
  val id: String,
  val scope: CollectionScope,
  val title: String,
  val description: String,
  val itemCount: Int,
  val coverImage: CoverImage?,
  val visibility: CollectionVisibility,
  val owner: CollectionOwner?,
  val permissions: Permissions?,
  val copyAllowed: Boolean,
  val createdTime: Long?,
  val updatedTime: Long?,
  val orderIndex: Int?,
  val keys: PageKey,
  val copiedFrom: CopiedFrom?,
  val assignment: CollectionActivityAssignment?,
  val activity: ActivityData?,
  val publishedTo: List<String>?,
) {
  /**
   * Arguments are positional, so if ListedCollection's parameters are reordered, fields of the
   * same type, such as createdTime and updatedTime, would be swapped without a compile error.
   */
  fun toListedCollection(): ListedCollection =
    ListedCollection(
      id,
      scope.name,
      title,
      description,
      itemCount,
      coverImage,
      visibility,
      owner,
      permissions,
      copyAllowed,
      createdTime,
      updatedTime,
      orderIndex,
      copiedFrom,
      assignment,
      activity,
      publishedTo,
    )
}
