/*
 * Holds an error's code, HTTP status, path and optional ZodError list.
 */
package com.telsavia.commons.data.classroom

data class ErrorData(
    val code: String,
    val httpStatus: Long,
    val path: String,
    val zodError: List<ZodError>? = null
)
