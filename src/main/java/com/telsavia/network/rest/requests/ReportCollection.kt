/*
 * Request body carrying one comment string, serialized by Gson under "comment".
 */
package com.telsavia.network.rest.requests

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

@SuppressLint("DefaultLocale")
class ReportCollection(
    @SerializedName("comment")
    val comment: String,
)
