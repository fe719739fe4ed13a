/*
 * Contract for building a BasicLocalImage from an original URL and a copied file.
 */
package com.telsavia.telsavia.data

import java.io.File

interface LocalImageFactory {
    fun createLocalImage(originalUrl: String, originalCopy: File): BasicLocalImage
}
