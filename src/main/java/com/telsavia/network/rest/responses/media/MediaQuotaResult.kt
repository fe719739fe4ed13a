/*
 * Nests a MediaQuota one level down, under a data field.
 */
package com.telsavia.network.rest.responses.media

import com.telsavia.commons.data.media.MediaQuota

data class MediaQuotaResult(
    val data: MediaQuota
)
