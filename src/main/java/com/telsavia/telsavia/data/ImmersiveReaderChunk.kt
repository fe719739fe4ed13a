/*
 * Mutable holder for one piece of content with its language and MIME type.
 */
package com.telsavia.telsavia.data

data class ImmersiveReaderChunk(
        var content: String? = null,
        var lang: String? = null,
        var mimeType: String? = null)
