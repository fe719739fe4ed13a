/*
 * Builds a WakeInfoImpl, passing isEdited through as isEditedWake.
 */
package com.telsavia.telsavia.data

class WakeInfoFactoryImpl : WakeInfoFactory {
    override fun create(wake: Wake, sectionUrl: String?, isEdited: Boolean): WakeInfo =
            WakeInfoImpl(wake, sectionUrl, isEdited)
}
