/*
 * Groups the classroom enums and one constant used by the data classes. Several enums attach a
 * fixed Boolean flag to each value, and most of them end with UNKNOWN as the fallback.
 */
package com.telsavia.commons.data.classroom

import java.util.Locale

object Classroom {
    /**
     * spaceLike is true only for CLASSROOM, PROFILE and STUDENT.
     */
    enum class ContentType(
            val spaceLike: Boolean
    ) {
        COLLECTION(false),
        CLASSROOM(true),
        PROFILE(true),
        STUDENT(true),
        UNKNOWN(false)
    }

    enum class Role {
        OWNER,
        ADMIN,
        MEMBER,
        UNKNOWN;

        companion object {
            fun lookup(name: String): Role {
                // Upper-casing with Locale.ROOT makes the match ignore case without depending on
                // the default locale; for example, "admin" gives ADMIN and "guest" gives UNKNOWN.
                return when (name.toUpperCase(Locale.ROOT)) {
                    "OWNER" -> OWNER
                    "ADMIN" -> ADMIN
                    "MEMBER" -> MEMBER
                    else -> UNKNOWN
                }
            }
        }
    }

    enum class Privilege {
        COPY,
        DELETE,
        DELETE_NAMED_VIEW,
        EDIT,
        GRANT,
        INSERT,
        LEAVE,
        MODERATE,
        PUBLISH,
        REVOKE,
        VIEW,
        VIEW_ACL,

        UNKNOWN
    }

    /**
     * Only OPEN is available to a student; every other status, UNKNOWN included, is not.
     */
    enum class ActivityStatus(val availableToStudent: Boolean) {
        DRAFT(false),
        OPEN(true),
        CLOSED(false),
        COMPLETE(false),
        UNKNOWN(false)
    }

    /**
     * started is true for both IN_PROGRESS and SUBMITTED, so a submitted item still counts as
     * started.
     */
    enum class Progress(val started: Boolean) {
        NOT_STARTED(false),
        IN_PROGRESS(true),
        SUBMITTED(true),
        UNKNOWN(false)
    }

    enum class SystemUser(val id: String) {
        ActivityZone("system:activity-zone")
    }

    const val portfolioNamedView = "portfolio"
}
