/*
 * Holds a wake ID, successful contributors (empty by default), and retry and error counts.
 */
package com.telsavia.telsavia.data

class InviteToWakeViaNameResult(
    val wakeId: String,
    val successList: List<Contributor> = emptyList(),
    val retryCount: Int,
    val errorCount: Int
)
