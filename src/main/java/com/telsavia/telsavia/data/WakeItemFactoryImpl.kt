/*
 * Builds the header, footer and empty rows. Headers and footers are both WakeSectionDecoratorImpl
 * and differ only in their Type.
 */
package com.telsavia.telsavia.data

import android.content.res.Resources
import com.telsavia.telsavia.R

class WakeItemFactoryImpl(resources: Resources) : WakeItemFactory {
    /**
     * Read from the string resources once, at construction, and then reused for every default
     * header.
     */
    override val defaultHeaderName: String = resources.getString(R.string.heading_uncategorised_section)

    /**
     * Gives the same result as createHeader called with defaultHeaderName as the name.
     */
    override fun createDefaultHeader(sectionUrl: String): WakeSectionDecorator = WakeSectionDecoratorImpl(
            WakeItem.Type.HEADER,
            defaultHeaderName,
            sectionUrl)

    override fun createHeader(sectionName: String, sectionUrl: String): WakeSectionDecorator = WakeSectionDecoratorImpl(
            WakeItem.Type.HEADER,
            sectionName,
            sectionUrl)

    /**
     * Uses the same arguments as createHeader, so only the FOOTER type tells a footer apart from a
     * header.
     */
    override fun createFooter(sectionName: String, sectionUrl: String): WakeSectionDecorator = WakeSectionDecoratorImpl(
            WakeItem.Type.FOOTER,
            sectionName,
            sectionUrl)

    /**
     * Empty rows are WakeEmptyItemImpl objects, not section decorators, so they carry no name or
     * URL.
     */
    override fun createEmpty(defaultSection: Boolean): WakeItem = WakeEmptyItemImpl(defaultSection)
}
