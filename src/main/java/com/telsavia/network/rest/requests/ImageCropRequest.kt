/*
 * Copies a Rect's four edges into Int fields at construction, so later changes to the Rect do not
 * alter this request.
 */
package com.telsavia.network.rest.requests

import android.graphics.Rect

import com.google.gson.annotations.SerializedName

class ImageCropRequest(rect: Rect) {

    @SerializedName("left")
    val left: Int = rect.left

    @SerializedName("top")
    val top: Int = rect.top

    @SerializedName("right")
    val right: Int = rect.right

    @SerializedName("bottom")
    val bottom: Int = rect.bottom

    override fun toString(): String = "left = $left, top = $top, right = $right, bottom = $bottom"
}
