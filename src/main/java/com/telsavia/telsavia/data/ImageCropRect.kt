/*
 * Read-only crop rectangle given by its four integer edges.
 */
package com.telsavia.telsavia.data

interface ImageCropRect {
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int
}
