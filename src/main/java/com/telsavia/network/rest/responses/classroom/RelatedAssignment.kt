/*
 * Pairs an optional assignment with an optional collection content item.
 */
package com.telsavia.network.rest.responses.classroom

data class RelatedAssignment(
  val assignment: AssignmentTrpc? = null,
  val collection: ContentData? = null
)
