/*
 * Nests the role data one level down, under a data field.
 */
package com.telsavia.network.rest.responses.classroom

data class UserRolesTrpcResult(
    val data: UserRolesTrpcData,
)
