/*
 * Account scope with display name, image, an extra id and a three-way kind.
 */
package com.telsavia.telsavia.data

interface AccountScope : AccountScopeMin {
    val name: String?
    val bookmarksOrWakeId: String?
    val image: Image?
    val type: Type
    enum class Type{ ANONYMOUS, KNOWN, SPACE }
}
