package com.telsavia.commons.data


/**
 * orderValue is mutable but feeds the generated equals and hashCode, so changing it alters the
 * key.
 */
data class Column(
  val id: String,
  val title: String,
  val collectionId: String,
  var orderValue: Int = -1,
  val itemCount: Int = -1
) {
  companion object {
    init {
      // An empty column is built here and not kept.
      Column(id = "", title = "", collectionId = "")
    }

    @JvmField
    val COLUMN_PATTERN = Regex("#COLUMN#.*")
  }
}
