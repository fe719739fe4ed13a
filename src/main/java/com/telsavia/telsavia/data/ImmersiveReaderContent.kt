/*
 * Mutable title plus an optional list of chunks, both nullable and null by default.
 */
package com.telsavia.telsavia.data

data class ImmersiveReaderContent(
        var title: String? = null,
        var chunks: List<ImmersiveReaderChunk>? = null)
