/*
 * Records one search query with its update time. Two entries are equal only when both the text and
 * the time match, so the same query at a new time is a distinct entry.
 */
package com.telsavia.commons.data

class UserSearchHistory(
    val updatedDateTime: Long,
    val queryText: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is UserSearchHistory)
            return false
        if (queryText != other.queryText)
            return false
        return updatedDateTime == other.updatedDateTime
    }

    /**
     * Combines exactly the two fields that equals compares, so equal entries hash the same.
     */
    override fun hashCode(): Int {
        var result = queryText.hashCode()
        result = 31 * result + updatedDateTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserSearchHistory(queryText=$queryText, updatedDateTime=$updatedDateTime)"
    }
}
