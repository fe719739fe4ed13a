/*
 * Bundles a Wake with its optional section URL and an edited flag.
 */
package com.telsavia.telsavia.data

interface WakeInfo {
    val wake: Wake
    val sectionUrl: String?
    val isEditedWake: Boolean
}
