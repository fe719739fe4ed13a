/*
 * Pairs an ItemFilter type with a count and gives value equality over both fields, so the same
 * type with two different counts makes two distinct keys.
 */
package com.telsavia.commons.data

import unnamed.ItemFilter

class AppReactionCount(
  val type: ItemFilter,
  val count: Int
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppReactionCount) return false

    if (type != other.type) return false
    return count == other.count
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + count
    return result
  }

  override fun toString(): String {
    return "AppReactionCount(type=$type, count=$count)"
  }
}
