/*
 * Turns the copied file into a file-scheme URI string and pairs it with the original URL in a
 * BasicLocalImageImpl, without crop data.
 */
package com.telsavia.telsavia.data

import android.net.Uri
import java.io.File

class LocalImageFactoryImpl() : LocalImageFactory {
    override fun createLocalImage(originalUrl: String, originalCopy: File): BasicLocalImage {
        val shareUri = Uri.fromFile(originalCopy).toString()
        val basic = BasicLocalImageImpl(originalUrl, shareUri)
        return basic
    }
}
