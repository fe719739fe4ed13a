/*
 * Adds an edit URL and an optional crop rectangle to BasicImageInfo.
 */
package com.telsavia.telsavia.data

interface ImageInfo : BasicImageInfo {
    val editUrl: String
    val cropRect: ImageCropRect?
}
