/*
 * Shared image constants: filename suffixes, integer file-type codes, and enums for error kinds,
 * image layer and crop shape.
 */
package com.telsavia.telsavia.data

object ImageConstants {
    const val SUFFIX_JPEG = ".jpeg"
    const val SUFFIX_JPG = ".jpg"
    const val SUFFIX_PNG = ".png"
    const val SUFFIX_GIF = ".gif"

    /**
     * The type codes are plain Ints, and FILE_TYPE_UNKNOWN uses -1, outside the 0 and 1 used here.
     */
    const val FILE_TYPE_JPG = 0
    const val FILE_TYPE_PNG = 1
    const val FILE_TYPE_UNKNOWN = -1

    enum class Error {
        STORAGE,
        CHANGE,
        FETCH,
        EDIT,
        UPLOAD,
        USER_CANCELLED,
        PERMISSION_DENIED
    }

    enum class Type {
        FOREGROUND,
        BACKGROUND
    }

    enum class CropShape {
        FLEXIBLE,
        RECTANGLE,
        SQUARE,
        CIRCLE
    }
}
