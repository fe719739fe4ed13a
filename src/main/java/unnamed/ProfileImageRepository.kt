/*
 * Uploads new avatar, background and cover bitmaps through imageRepository and returns the
 * resulting ImageRef. Each method takes a MutableStateFlow that holds the last uploaded (ImageRef,
 * Bitmap) pair. If that flow already has a ref for the same bitmap, the ref is returned without
 * uploading again. A successful upload replaces the pair. A null bitmap selects a default, and an
 * upload error is logged and gives null while leaving the flow untouched.
 */
package unnamed

import android.graphics.Bitmap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

class ProfileImageRepository(
    val imageRepository: CollectionImageSaver,
) {
    /**
     * currentAvatarUrl is used only when newAvatarBitmap is null, through AvatarDefaults.forUrl,
     * and only if no defaultAvatarImageInfo is given.
     */
    suspend fun saveAvatar(
        newAvatarBitmap: Bitmap?,
        currentAvatarUrl: String?,
        mutableStateFlow: MutableStateFlow<Pair<ImageRef?, Bitmap?>>,
        logger: ErrorLog,
        defaultAvatarImageInfo: ImageRef?,
    ): ImageRef? {
        return when {
            newAvatarBitmap == null -> defaultAvatarImageInfo ?: AvatarDefaults.forUrl(currentAvatarUrl)
            else -> {
                // A stored pair whose ref is null never counts as a hit, so the bitmap is uploaded
                // again.
                val current = mutableStateFlow.value
                // don't do it again if already done
                if (current.first != null && current.second == newAvatarBitmap) {
                    return current.first
                }
                // A non-null errorCode marks the upload as failed; otherwise valueOrNull holds the
                // result.
                val updateValue = imageRepository.uploadBitmap(newAvatarBitmap)
                val error = updateValue.errorCode()
                if (null != error) {
                    LogHolder.log(0, "ERROR save avatar error $error - ${updateValue.errorOrNull()}")
                    logger.logMessage(error, "saving avatar", null)
                    // Because the flow is not updated on failure, the next call with the same
                    // bitmap tries the upload again.
                    return null
                } else {
                    val profileImageInfo = updateValue.valueOrNull() as ImageRef?
                    mutableStateFlow.updateAndGet {
                        Pair(
                            profileImageInfo,
                            newAvatarBitmap
                        )
                    }

                    return profileImageInfo
                }
            }
        }
    }

    /**
     * Same flow as saveAvatar, but with no bitmap it returns defaultCoverImageInfo or, failing
     * that, a built-in cover ImageRef.
     */
    suspend fun saveBackground(
        newBackgroundBitmap: Bitmap?,
        mutableStateFlow: MutableStateFlow<Pair<ImageRef?, Bitmap?>>,
        logger: ErrorLog,
        defaultCoverImageInfo: ImageRef?,
    ): ImageRef? {
        return when {
            newBackgroundBitmap == null -> defaultCoverImageInfo ?: ImageRef(
                "https://assets.app.example/monomer/default/profile-cover/default-profile-header-solid-blue.jpg",
                true,
                imageId = "7c775977-7f56-4621-87ee-76747f3cbe34"
            )
            else -> {
                val current = mutableStateFlow.value
                // don't do it again if already done
                if (current.first != null && current.second == newBackgroundBitmap) {
                    return current.first
                }
                val updateValue = imageRepository.uploadBitmap(newBackgroundBitmap)
                val error = updateValue.errorCode()
                if (null != error) {
                    LogHolder.log(0, "ERROR save background error $error - ${updateValue.errorOrNull()}")
                    logger.logMessage(error, "saving background", null)
                    return null
                } else {
                    val profileImageInfo = updateValue.valueOrNull() as ImageRef?
                    mutableStateFlow.updateAndGet {
                        Pair(
                            profileImageInfo,
                            newBackgroundBitmap
                        )
                    }
                    return profileImageInfo
                }
            }
        }
    }

    /**
     * Same flow as saveBackground, except that a null bitmap returns defaultCoverImageInfo as it
     * is, which may itself be null. A null result here therefore does not always mean the upload
     * failed.
     */
    suspend fun saveCoverImage(
        newCoverImageBitmap: Bitmap?,
        mutableStateFlow: MutableStateFlow<Pair<ImageRef?, Bitmap?>>,
        logger: ErrorLog,
        defaultCoverImageInfo: ImageRef?,
    ): ImageRef? {
        return when {
            newCoverImageBitmap == null -> defaultCoverImageInfo
            else -> {
                val current = mutableStateFlow.value
                // don't do it again if already done
                if (current.first != null && current.second == newCoverImageBitmap) {
                    return current.first
                }
                val updateValue = imageRepository.uploadBitmap(newCoverImageBitmap)
                val error = updateValue.errorCode()
                if (null != error) {
                    LogHolder.log(0, "ERROR save cover image error $error - ${updateValue.errorOrNull()}")
                    logger.logMessage(error, "saving cover image", null)
                    // The flow stays as it was, so a repeat call uploads again.
                    return null
                } else {
                    val profileImageInfo = updateValue.valueOrNull() as ImageRef?
                    mutableStateFlow.updateAndGet {
                        Pair(
                            profileImageInfo,
                            newCoverImageBitmap
                        )
                    }
                    return profileImageInfo
                }
            }
        }
    }
}
