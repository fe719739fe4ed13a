package unnamed

import android.graphics.Bitmap
import android.net.Uri
import com.canhub.cropper.CropImageOptions

/** The image the crop screen shows: its uri, the crop options and, for a downloaded image, its bitmap. */
data class CropInput(val uri: Uri, val options: CropImageOptions, val bitmap: Bitmap?)
