/*
 * Local image reference: the original uri and its copy's uri.
 */
package com.telsavia.telsavia.data

interface BasicLocalImage {
    val originalUri: String
    val originalCopyUri: String
}
