/*
 * Records a query text with a Long update time; equality and hash use both, so the same query
 * saved at two different times counts as two separate entries.
 */
package com.telsavia.commons.data

class SearchHistory(
  val updatedDateTime: Long,
  val queryText: String
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchHistory) return false

    if (queryText != other.queryText) return false
    if (updatedDateTime != other.updatedDateTime) return false

    return true
  }

  override fun hashCode(): Int {
    var result = queryText.hashCode()
    result = 31 * result + updatedDateTime.hashCode()
    return result
  }

  override fun toString(): String {
    return "SearchHistory(queryText=$queryText, updatedDateTime=$updatedDateTime)"
  }
}
