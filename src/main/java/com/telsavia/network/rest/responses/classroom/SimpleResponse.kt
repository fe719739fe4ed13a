/*
 * Carries only an optional error, null when the reply has none.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.ClassroomError

class SimpleResponse(
  val error: ClassroomError? = null
)
