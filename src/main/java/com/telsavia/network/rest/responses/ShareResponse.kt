/*
 * Response exposing one URL, read from the JSON key shareableWakeUrl.
 */
package com.telsavia.network.rest.responses

import com.google.gson.annotations.SerializedName

class ShareResponse(@SerializedName("shareableWakeUrl") val shareableWakeUrl: String)
