package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.Assignment
import com.telsavia.commons.data.classroom.Classroom
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class AssignmentTrpc(
    val id: String,
    val participant: String,
    val progress: String,
    val startTime: String? = null,
    val activityId: String,
) {
    fun toContent(): Assignment {
        var date: Long? = null
        startTime?.let {
            // "yyyy-MM-ddTHH:mm:ss.SSS" is exactly 23 characters. Shorter strings leave startTime
            // null, and longer ones keep only those 23.
            if (it.count() >= 23) {
                // Trim to millisecond precision and append a trailing 'Z' before parsing
                val tzFixed = "${it.slice(0..22)}Z"
                // The quoted 'Z' is a literal, not a zone, so the formatter is set to read the time
                // in UTC.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'", Locale.ENGLISH)
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                date = formatter.parse(tzFixed)?.time
            }
        }

        return Assignment(
            id = this.id,
            participant = this.participant,
            progress = when (this.progress) {
                // Unrecognised progress strings map to UNKNOWN.
                Classroom.Progress.NOT_STARTED.name -> Classroom.Progress.NOT_STARTED
                Classroom.Progress.IN_PROGRESS.name -> Classroom.Progress.IN_PROGRESS
                Classroom.Progress.SUBMITTED.name -> Classroom.Progress.SUBMITTED
                else -> Classroom.Progress.UNKNOWN
            },
            startTime = date,
            activityId = this.activityId,
        )
    }
}
