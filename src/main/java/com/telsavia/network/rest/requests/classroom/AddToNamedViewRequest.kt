/*
 * Data class carrying an id, its parent and a viewId.
 */
package com.telsavia.network.rest.requests.classroom

data class AddToNamedViewRequest(val id: String, val parent: String, val viewId: String)
