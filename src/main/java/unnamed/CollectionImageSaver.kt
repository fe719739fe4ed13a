/*
 * Uploads images and turns them into items of a collection, keeping a local copy of each item.
 * uploadCollectionImage reads and re-encodes a device image in uploadFromUri, then passes the
 * result through resolveCollection and saveItem on the server, and finally to saveUrlItemDefault
 * for local storage. saveUrlItem follows the same path, except that the server fetches the image
 * from a URL. Nearly every failure becomes ErrorResponse2(1401), and the error status is kept only
 * where noted. The class keeps no state of its own, only the injected collaborators.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.network.rest.api.SaveImageService
import java.io.ByteArrayInputStream
import kotlin.math.ceil
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.CoroutineDispatcher

class CollectionImageSaver(
    private val imageApi: RemoteDataSource,
    private val saveImageService: SaveImageService,
    private val remoteItems: RemoteItems,
    private val itemsDao: ItemsDao,
    private val collectionDao: CollectionsDao,
    private val collectionRepository: CollectionRepository,
    private val urlManager: UrlManager,
    private val uriReader: ImageBytesReader,
    private val requestBodyFactory: SessionStub,
    private val dispatcher: CoroutineDispatcher,
    private val logger: LogStore,
    private val errorReporter: ErrorLog,
    private val safeCaller: SafeCaller,
) {

    /**
     * Uploads the bitmap as JPEG and wraps the returned link in an ImageRef, without creating any
     * item. cropItemImage is called with a null rect, so it returns the ImageRef unchanged.
     */
    suspend fun uploadBitmap(bitmap: Bitmap): ServiceResult {
        val headers = mapOf("Content-Type" to "image/jpeg")
        // This upload URL is passed as the second argument of saveImage.
        val token = urlManager.imageUploadUrl

        val bytes = VisibilityParser.compress(bitmap).toByteArray()

        // If VisibilityParser.compress yields no bytes, the error is returned without any network
        // call.
        return if (bytes.isNotEmpty()) {
            val contentType = headers["Content-Type"] as String
            val body = requestBodyFactory.createRequestBody(contentType, bytes)
            val response = safeCaller.safeApiCallOnScope(dispatcher, true) {
                saveImageService.saveImage(headers, token, body)
            }

            when(response) {
                is ServiceSuccess -> {
                    // The success data must be an UploadResult, or the cast throws
                    // ClassCastException.
                    val imageLinkData = response.data as UploadResult
                    val imageLink = imageLinkData.value
                    if (imageLink == null || imageLink.isEmpty()) {
                        // This returns from the whole function, so a successful upload that has no
                        // link still ends as an error.
                        return ErrorResponse2(1401)
                    }
                    val image = ImageRef(url = imageLink)
                    cropItemImage(image, null)
                }

                is ErrorResponse2 -> {
                    // Unlike uploadFromUri, this branch keeps the status of the failed response.
                    ErrorResponse2(1401, response.status)
                }
            }
        } else {
            ErrorResponse2(1401)
        }
    }

    /**
     * Turns an upload result into a stored item. Only a ServiceSuccess whose data is an ImageRef
     * goes on to saveItem.
     */
    suspend fun resolveCollection(
        collectionId: String,
        result: ServiceResult,
        title: String?,
        description: String?
    ): ServiceResult {
        return when(result) {
            is ServiceSuccess -> {
                // This strips everything from the first '#' onward, so "abc#2" becomes "abc". Only
                // the local lookup uses the stripped id, and saveItem still receives the id as
                // given.
                val collectionIdStripped = Regex("#.*").replace(collectionId, "")
                // The collection is null when it is not stored locally. saveItem then builds a
                // TelsaviaCollection that carries only the id.
                val collection: TelsaviaCollection? = collectionDao.getCollection(collectionIdStripped)
                val imageInfo = result.data as ImageRef
                val itemResult = saveItem(collectionId, imageInfo, title, description, collection = collection)
                // Every error from saveItem, including one with a status, is flattened to a plain
                // ErrorResponse2(1401).
                if (itemResult is ErrorResponse2) ErrorResponse2(1401) else itemResult
            }

            is ErrorResponse2 -> {
                ErrorResponse2(1401)
            }
        }
    }

    /**
     * Makes at most two remote calls: one creates the item, and one updates it when a title or
     * description is given. The resulting item is then stored through saveUrlItemDefault.
     */
    suspend fun saveItem(
        collectionId: String,
        imageInfo: ImageRef,
        title: String?,
        description: String?,
        collection: TelsaviaCollection?
    ): ServiceResult {
        val response = safeCaller.safeApiCallOnScope(dispatcher, true) {
            // The fallback collection uses the unstripped collectionId, including any '#' suffix.
            remoteItems.saveItem(collectionId, imageInfo.url, ItemType.IMAGE, false, collection ?: TelsaviaCollection(id = collectionId))
        }

        return when (response) {
            is ErrorResponse2 -> {
                // A remote error is returned unchanged, status included.
                response
            }

            is ServiceSuccess -> {
                val item = response.data as TelsaviaItem?
                if (item != null) {
                    // The update is skipped only when both fields are null or empty. For example,
                    // title "x" with a null description updates the item and sets its description
                    // to null.
                    if ((title == null || title.isEmpty()) && (description == null || description.isEmpty())) {
                        saveUrlItemDefault(item, collectionId)
                    } else {
                        val updateResult = safeCaller.safeApiCallOnScope(dispatcher, true) {
                            remoteItems.saveTelsaviaItem(item.id, item.copy(title = title, description = description), false, collection ?: TelsaviaCollection(id = collectionId))
                        }
                        when (updateResult) {
                            is ErrorResponse2 -> {
                                updateResult
                            }

                            is ServiceSuccess -> {
                                val item2 = updateResult.data as TelsaviaItem?
                                if (item2 != null) {
                                    // The item returned by the update call is stored locally, not
                                    // the local copy sent to the server.
                                    saveUrlItemDefault(item2, collectionId)
                                } else {
                                    ErrorResponse2(1401)
                                }
                            }
                        }
                    }
                } else {
                    ErrorResponse2(1401)
                }
            }
        }
    }

    /**
     * A failed upload still goes through resolveCollection, which turns it into
     * ErrorResponse2(1401).
     */
    suspend fun uploadCollectionImage(collectionId: String, uriString: String?, title: String?, description: String?): ServiceResult {
        val uploadResult = uploadFromUri(uriString)

        return resolveCollection(collectionId, uploadResult, title, description)
    }

    /**
     * The server fetches the URL itself, and nothing is read or uploaded from the device.
     */
    suspend fun saveUrlItem(collectionId: String, url: String, title: String? = null, description: String? = null): ServiceResult {
        val result = safeCaller.safeApiCallOnScope(dispatcher, true) {
            imageApi.saveImageUrl(url)
        }

        return resolveCollection(
            collectionId,
            result,
            title,
            description
        ).also {
            // Only a non-null value from the result triggers the sync below.
            val value = it.valueOrNull()

            if (value != null)
                // This sync uses collectionId as given, while saveUrlItemDefault has already
                // synced under the stripped id.
                collectionRepository.sync(1, collectionId)
        }
    }

    /**
     * Stores the item locally at the end of its collection and then syncs that collection. No
     * remote item call is made here.
     */
    suspend fun saveUrlItemDefault(item: TelsaviaItem, collectionId: String): ServiceResult {
        val cleanedCollectionId = Regex("#.*").replace(collectionId, "")
        // The full id is kept only when it carried a '#' suffix
        val rawCollectionId = if (cleanedCollectionId == collectionId) null else collectionId

        // The count is read before the insert, so the new item's order equals the number of items
        // already there. An empty collection gives order 0, and three stored items give order 3.
        val itemCount = itemsDao.countItems(cleanedCollectionId)

        val item2 = item.copy(
            collectionId = cleanedCollectionId,
            orderValue = itemCount,
        )

        itemsDao.insertAll(listOf(item2))
        collectionRepository.sync(1, cleanedCollectionId)

        return ServiceSuccess(item2)
    }

    /**
     * A null rect returns the image as a success with no network call. A non-null rect asks the
     * server to crop it, and any failure status is dropped.
     */
    suspend fun cropItemImage(imageInfo: ImageRef, rect: Rect?): ServiceResult {
        return if (rect != null) {
            val imageResult = safeCaller.safeApiCallOnScope(dispatcher, true) {
                imageApi.cropImage(imageInfo, rect)
            }

            when (imageResult) {
                is ServiceSuccess -> {
                    val croppedImage = imageResult.data as ImageRef?
                    if (croppedImage != null) {
                        ServiceSuccess(croppedImage)
                    } else {
                        ErrorResponse2(1401)
                    }
                }
                is ErrorResponse2 -> ErrorResponse2(1401)
            }
        } else {
            ServiceSuccess(imageInfo)
        }
    }

    /** Saves the image at [url] on the server (the server fetches it); the saved image. */
    suspend fun saveImageUrl(url: String): ServiceResult = safeCaller.safeApiCallOnScope(dispatcher) { imageApi.saveImageUrl(url) }

    suspend fun uploadFromUri(uriString: String?): ServiceResult {
        val token = urlManager.imageUploadUrl

        // The content type is chosen only from the extension: ".png" and ".gif" are sent as
        // "image/png", and everything else as "image/jpeg".
        val headers = mapOf(
            "Content-Type" to if (uriString != null && (uriString.endsWith(".png") || uriString.endsWith(".gif"))) "image/png" else "image/jpeg"
        )

        // A null uriString throws NullPointerException here, outside the try block below.
        val uri = Uri.parse(uriString!!)

        // Unreadable content gives an empty array, which skips re-encoding and ends as an error
        // with no upload.
        var bytes = uriReader.readImageBytes(uri) ?: ByteArray(0)

        AppLog.d(this::class.java.simpleName, "phone image size ${bytes.size}")

        // Only images larger than 100 KiB (102,400 bytes) are re-encoded. Smaller ones are
        // uploaded exactly as read.
        if (bytes.size > 100 * 1024) {
            try {
                // ImageDecoder.createSource(ByteArray) exists only from API 31. Older devices take
                // the EXIF rotation branch instead.
                if (Build.VERSION.SDK_INT >= 31) {
                    val source = ImageDecoder.createSource(bytes)
                    val b = ImageDecoder.decodeBitmap(source)
                    val s = b.width * b.height
                    var scale = 1
                    if (s > 10 * 1024 * 1024) {
                        // scale is the ceiling of the pixel count divided by 10,485,760. For a
                        // 4000x3000 image that is 12,000,000 / 10,485,760 ≈ 1.14, rounded up to 2,
                        // which gives 2000x1500. Because each side is divided by scale, the pixel
                        // count falls by scale².
                        scale = ceil(b.width.toDouble() * b.height / (10.0 * 1024 * 1024)).toInt()
                    }
                    if (scale > 1) {
                        AppLog.d(this::class.java.simpleName, "scaling image by ${scale} from ${b.width}x${b.height}")
                    }
                    val compressed = VisibilityParser.compress(Bitmap.createScaledBitmap(b, b.width/scale, b.height/scale, true)).toByteArray()
                    // The percentage cannot divide by zero, because bytes.size is over 100 KiB in
                    // this branch.
                    logger.info("phone image compressed to size ${compressed.size} (${compressed.size*100/bytes.size}%)")
                    // Results of 10,485,760 bytes or more are dropped, and the function then
                    // returns an error.
                    if (compressed.size > 10 * 1024 * 1024 - 1) {
                        logger.log(0, "compressed file still too big at ${compressed.size}")
                        bytes = ByteArray(0)
                    } else {
                        bytes = compressed
                    }
                } else {
                    val exif = ExifInterface(ByteArrayInputStream(bytes))
                    // The Orientation tag defaults to 1 when missing. Values 6 and 7 map to 90°, 3
                    // and 4 to 180°, and 5 and 8 to 270°. The mirrored values are only rotated,
                    // never flipped.
                    val orientation = exif.getAttributeInt("Orientation", 1)
                    var angle = 0
                    when (orientation) {
                        6, 7 -> { angle = 90 }
                        3, 4 -> { angle = 180 }
                        5, 8 -> { angle = 270 }
                    }
                    AppLog.d(this::class.java.simpleName, "phone image rotated by ${angle}")
                    // decodeByteArray returns null for undecodable data, and the following width
                    // access then throws into the catch below.
                    val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    val matrix = Matrix()
                    matrix.postRotate(angle.toFloat())
                    val rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
                    bytes = VisibilityParser.compress(rotated).toByteArray()
                }
            } catch (e: Exception) {
                // Any failure in either branch clears the bytes, so nothing is uploaded and the
                // function returns an error.
                errorReporter.logThrowable("saving image (${bytes.size} bytes)", e)
                bytes = ByteArray(0)
            }
        }

        return if (bytes.isNotEmpty()) {
            val contentType = headers["Content-Type"] as String
            val body = requestBodyFactory.createRequestBody(contentType, bytes)
            // This repeats the upload in uploadBitmap, but a failure here drops the response
            // status.
            when (val response = safeCaller.safeApiCallOnScope(dispatcher, true) {
                saveImageService.saveImage(headers, token, body)
            }) {
                is ServiceSuccess -> {
                    val imageLinkData = response.data as UploadResult
                    val imageLink = imageLinkData.value
                    if (imageLink == null || imageLink.isEmpty()) {
                        return ErrorResponse2(1401)
                    }
                    val imageInfo = ImageRef(url = imageLink)

                    cropItemImage(imageInfo, null)
                }
                is ErrorResponse2 -> ErrorResponse2(1401)
            }
        } else {
            ErrorResponse2(1401)
        }
    }
}
