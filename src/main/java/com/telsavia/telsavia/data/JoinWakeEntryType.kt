/*
 * Four join-entry kinds: none, scan, typed code, or pasted URL.
 */
package com.telsavia.telsavia.data

enum class JoinWakeEntryType {
    NONE,
    TYPE_SCAN,
    TYPE_CODE,
    PASTE_URL
}
