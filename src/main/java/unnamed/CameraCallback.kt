package unnamed

import com.canhub.cropper.CropImageOptions

/**
 * What an image picker was opened for: the id its result goes back under, the crop options of the
 * crop screen, and the sources the image menu offers.
 */
data class CameraCallback(
    @JvmField val value: String,
    @JvmField val cropOptions: CropImageOptions,
    @JvmField val flags: Set<MenuFlag>,
)
