/*
 * Lists the user states as a plain enum with five constants.
 */
package com.telsavia.telsavia.data

enum class UserStatus {
    UNKNOWN,
    NOT_LOGGED_IN,
    ANONYMOUS,
    KNOWN,
    SPACE
}
