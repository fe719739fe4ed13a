package unnamed

import com.google.gson.annotations.SerializedName

/** What an image upload gives back: the address of the stored image (value) and its id. */
data class UploadResult(@SerializedName("url") val value: String?, val id: String?)
