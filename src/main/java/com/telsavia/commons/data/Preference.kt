/*
 * Holds a key with a nullable string value; two preferences are equal only when both key and value
 * match, and a null value adds 0 to the hash.
 */
package com.telsavia.commons.data

class Preference(val key: String, val value: String?) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Preference) return false

    if (key != other.key) return false
    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + (value?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Preference(key=$key, value=$value)"
  }
}
