/*
 * Room row in switch_account_table, keyed by switch_id, holding one account's credentials, allowed
 * features and role flags. toSession builds the RequestKey used for requests, and toUserProfile
 * builds the token-bearing AccountId. Both read only this row.
 */
package com.telsavia.database.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.RefreshStatus
import unnamed.RequestKey

@Entity(
    tableName = "switch_account_table",
    primaryKeys = ["switch_id"]
)
data class SwitchAccount(

    @ColumnInfo(name = "switch_id")
    val switchId: String,

    val cookie: String? = null,

    @ColumnInfo(name = "refresh_token")
    val token: String? = null,

    @ColumnInfo(name = "id_token")
    val idToken: String? = null,

    @ColumnInfo(name = "secure_token")
    val refreshToken: String? = null,

    val allowedFeatures: AccountFeatures,

    val version: Int = 0,

    val firstAccess: Long = 0L,

    @ColumnInfo(name = "is_educator")
    val isEducator: Boolean? = null,

    @ColumnInfo(name = "is_student")
    val isStudent: Boolean? = null,

    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean? = null,

    @ColumnInfo(name = "active_space_id")
    val activeSpaceId: String? = null,

) {

    /**
     * A null activeSpaceId becomes an empty accountId, and each null role flag counts as false.
     */
    fun toSession(): RequestKey = RequestKey(
        accountId = activeSpaceId ?: "",
        cookie = cookie,
        allowed = allowedFeatures,
        version = version,
        switchId = switchId,
        isEducator = isEducator == true,
        isStudent = isStudent == true,
        isPaid = isPaid == true,
    )

    fun toUserProfile(): AccountId =
        AccountId(
            token = token,
            idToken = idToken,
            refreshToken = refreshToken,
            status = if (isEducator == true) RefreshStatus.EDUCATOR else if (isStudent == true) RefreshStatus.STUDENT else RefreshStatus.STANDARD
        )

}
