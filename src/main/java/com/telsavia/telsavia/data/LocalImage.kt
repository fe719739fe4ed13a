/*
 * Adds optional crop rectangles, a cropped URI and a display-URL choice to BasicLocalImage.
 */
package com.telsavia.telsavia.data

interface LocalImage : BasicLocalImage {
    val originalUriCropRect: ImageCropRect?
    val originalCopyUriCropRect: ImageCropRect?
    val croppedUri: String

    fun uiImageUrl(): String
}
