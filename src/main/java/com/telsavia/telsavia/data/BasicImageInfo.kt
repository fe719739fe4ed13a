/*
 * Remote image addresses: url, self url and an optional original.
 */
package com.telsavia.telsavia.data

interface BasicImageInfo {
    val url: String
    val selfUrl: String
    val originalUrl: String?
}
