/*
 * Creates WakeInfo values, so callers do not depend on a concrete class.
 */
package com.telsavia.telsavia.data

interface WakeInfoFactory {
    fun create(wake: Wake, sectionUrl: String?, isEdited: Boolean): WakeInfo
}
