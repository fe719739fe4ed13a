/*
 * Read-only view of a selection: its edit items and string ids.
 */
package com.telsavia.telsavia.data

interface SelectedItems {

    val editItems: List<EditItem>
    val ids: List<String>

}
