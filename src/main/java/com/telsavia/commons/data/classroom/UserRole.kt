/*
 * Pairs a user string with one Classroom.Role; equality compares both fields.
 */
package com.telsavia.commons.data.classroom

data class UserRole(val role: Classroom.Role, val user: String)
