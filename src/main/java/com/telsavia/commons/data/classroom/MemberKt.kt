/*
 * Sets the JVM facade class name and holds a file-private copy of Member.table.
 */
@file:JvmName("MemberKt")

package com.telsavia.commons.data.classroom

private const val tableName = "member_table"
