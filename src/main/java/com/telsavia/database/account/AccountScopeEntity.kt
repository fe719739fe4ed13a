package com.telsavia.database.account

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import java.util.regex.Pattern
import unnamed.AccountScope
import unnamed.AccountScopePermissions
import unnamed.SpaceKind
import unnamed.CoverImage
import unnamed.ImageRef

@Entity(
    tableName = "account_table",
    primaryKeys = ["id"]
)
data class AccountScopeEntity(

    val id: String,

    val name: String,

    val handle: String?,

    @Embedded
    val image: CoverImage?,

    val bookmarksId: String,

    val type: SpaceKind,

    @ColumnInfo(name = "scope_permissions")
    val permissions: AccountScopePermissions?,

    val parentId: String,

    val orderIndex: Int
) {

    fun toDomain(): AccountScope {
        val prefix = Pattern.compile(".* ") // Strips everything up to the last space
        // Greedy matching removes up to and including the last space, so "org team 42" becomes
        // "42", while an id with no space is unchanged. The unmodified id is still passed along as
        // fullId.
        val outputId = prefix.matcher(id).replaceAll("")
        return AccountScope(
            id = outputId,
            name = name,
            handle = handle,
            image = image?.let { ImageRef(it.url, it.isDefault, null, null, it.id, it.blurHash) },
            bookmarksId = bookmarksId,
            type = type,
            parentId = parentId,
            permissions = permissions,
            fullId = id
        )
    }

    companion object {

        /**
         * Same result as copy(orderIndex = orderIndex). Inside with(entity) the parameter shadows
         * the entity's own orderIndex, so the new value is the one stored.
         */
        fun withOrderIndex(
            entity: AccountScopeEntity,
            orderIndex: Int
        ) = with(entity) {
            AccountScopeEntity(
                id = id,
                name = name,
                handle = handle,
                image = image,
                bookmarksId = bookmarksId,
                type = type,
                permissions = permissions,
                parentId = parentId,
                orderIndex = orderIndex
            )
        }

    }

}
