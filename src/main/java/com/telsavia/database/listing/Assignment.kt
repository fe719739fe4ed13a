/*
 * Room row for the assignment table, keyed by id, with separate indices on activityId and spaceId;
 * @Immutable tells Compose its read-only fields never change after creation.
 */
package com.telsavia.database.listing

import androidx.compose.runtime.Immutable
import androidx.room.Entity
import androidx.room.Index
import com.telsavia.commons.data.classroom.Classroom

@Entity(
  tableName = "assignment",
  primaryKeys = ["id"],
  indices = [
    Index(name = "assignment_activityId_index", value = ["activityId"]),
    Index(name = "assignment_spaceId_index", value = ["spaceId"])
  ]
)
@Immutable
data class Assignment (
  val id: String,
  val participant: String,
  val progress: Classroom.Progress,
  val startTime: Long?,
  val activityId: String,
  val spaceId: String
)
