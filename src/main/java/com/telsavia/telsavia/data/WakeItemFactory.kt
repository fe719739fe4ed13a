/*
 * Creates the non-wake rows of a sectioned list: headers and footers carry a section name and URL,
 * and empty rows carry a default-section flag.
 */
package com.telsavia.telsavia.data

interface WakeItemFactory {
    fun createDefaultHeader(sectionUrl: String): WakeSectionDecorator

    fun createHeader(sectionName: String, sectionUrl: String): WakeSectionDecorator

    fun createFooter(sectionName: String, sectionUrl: String): WakeSectionDecorator

    fun createEmpty(defaultSection: Boolean): WakeItem

    val defaultHeaderName: String
}
