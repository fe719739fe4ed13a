/*
 * Room row for a collection listed under a scope, keyed by scopeName plus id, so the same
 * collection can have one row per scope. Nested objects marked @Embedded are stored as extra
 * columns on the same row. toDisplayModel flattens a row into a CollectionDisplayModel. Callers
 * choose whether to include the owner and an assignment derived from the activity, and defaults
 * fill a missing avatar and missing permissions.
 */
package com.telsavia.database.listing

import androidx.compose.runtime.Immutable
import androidx.room.Embedded
import androidx.room.Entity
import com.telsavia.commons.data.Permissions
import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.CollectionActivityAssignment
import unnamed.CollectionDisplayModel
import unnamed.CollectionOwner
import unnamed.CollectionPermissions
import unnamed.CopiedFrom
import unnamed.CoverImage
import unnamed.OwnerSummary
import unnamed.CollectionVisibility

@Entity(
  tableName = "listed_collection_table",
  primaryKeys = ["scopeName", "id"]
)
@Immutable
data class ListedCollection(
  val id: String,
  val scopeName: String,
  val title: String,
  val description: String,
  val itemCount: Int,
  @Embedded val coverImage: CoverImage?,
  val visibility: CollectionVisibility,
  @Embedded val owner: CollectionOwner?,
  @Embedded val permissions: Permissions?,
  val copyAllowed: Boolean,
  val createdTime: Long?,
  val updatedTime: Long?,
  val orderIndex: Int?,
  @Embedded val copiedFrom: CopiedFrom?,
  @Embedded val assignment: CollectionActivityAssignment?,
  @Embedded val activity: ActivityData?,
  val publishedTo: List<String>?
) {
  fun toDisplayModel(
    withOwner: Boolean,
    withActivity: Boolean
  ): CollectionDisplayModel {
    // A stored assignment always wins. Only when it is null, activity is present and withActivity
    // is true is an OPEN assignment with UNKNOWN progress built from the activity, using this
    // collection's id as its template.
    val aAssignment = assignment ?: activity?.let { data ->
      if (!withActivity) return@let null

      CollectionActivityAssignment(
        id = "",
        activityId = data.activityId,
        templateCollectionId = id,
        status = Classroom.ActivityStatus.OPEN,
        progress = Classroom.Progress.UNKNOWN
      )
    }

    val aActivity = activity
    // Joins scope and id with a space, e.g. scope "home" and id "c1" give "home c1".
    val aKey = "$scopeName $id"

    // coverVisible follows coverImage.isDefault and is true when there is no cover image.
    return CollectionDisplayModel(
      key = aKey,
      collectionId = id,
      title = title,
      description = description,
      itemCount = itemCount,
      coverImage = coverImage,
      coverVisible = coverImage?.isDefault ?: true,
      owner = if (!withOwner) null else owner?.run {
        OwnerSummary(
          id = id,
          name = name,
          handle = handle,
          avatarUrl = avatar?.url ?: "https://assets.telsavia.com/monomer/default/avatar/wk-0-avatar-blue.jpg"
        )
      },
      visibility = visibility,
      copiedFrom = null,
      permissions = permissions?.toPermissionSet() ?: CollectionPermissions.DEFAULT,
      copyAllowed = copyAllowed,
      assignment = aAssignment,
      activity = aActivity,
      listId = scopeName,
      updatedTime = updatedTime,
      resourceSlug = null
    )
  }
}
