/*
 * A header or footer row that carries a section name, which may be null, and a URL.
 */
package com.telsavia.telsavia.data

interface WakeSectionDecorator : WakeItem {
    val name: String?
    val url: String
}
