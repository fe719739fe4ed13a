/*
 * A plain holder for the WakeInfo values, with no copying or checks.
 */
package com.telsavia.telsavia.data

class WakeInfoImpl(override val wake: Wake,
                   override val sectionUrl: String?,
                   override val isEditedWake: Boolean) : WakeInfo
