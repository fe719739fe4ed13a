/*
 * Carries one validation issue's fields; only options is nullable, and every other field must be
 * given.
 */
package com.telsavia.commons.data.classroom

data class ZodError(
    val received: String,
    val code: String,
    val options: List<String>?,
    val path: List<String>,
    val message: String
)
