package unnamed

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.telsavia.database.listing.LocalImageFile
import com.telsavia.network.rest.api.PdfService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.Math.rint
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Downloads PDF files, records them as local files and reads their size.
 */
class PdfRepository(
    val pdfService: PdfService,
    val imageStore: ImageDao,
    val context: Context,
    val safeCaller: SafeCaller,
) {
    /**
     * Matches the expiry timestamp of a pdf URL
     */
    val expiresPattern = Regex("[?&]Expires=(\\d+)")

    /**
     * Downloads the pdf at [url] into a temporary file and records it in the local image store.
     */
    suspend fun fetchPdf(url: String?): ServiceResult {
        var expiredUrl = false
        // If we find the pdf URL has an expiry date, it's best to avoid using it.
        if (!url.isNullOrEmpty()) {
            // Expires is read as epoch seconds. The URL counts as expired only when it ran out at
            // least 30 seconds ago. A missing or non-digit value counts as not expired.
            expiredUrl = expiresPattern.find(url)?.groupValues?.get(1)?.let {
                TextUtils.isDigitsOnly(it) && (it.toLong() <= System.currentTimeMillis() / 1000 - 30)
            } ?: false
        }

        if (expiredUrl) {
            // This is the same code that savePdf returns for an HTTP 400.
            return ErrorResponse2(1501)
        }

        val download = safeCaller.safeApiCallOnScope(Dispatchers.IO, true) { pdfService.getPdf(emptyMap(), url!!) }
        @Suppress("UNCHECKED_CAST")
        val response = download.valueOrNull() as Response<ResponseBody>?
            ?: return ErrorResponse2(
                download.errorCode() ?: 0,
                (download as? ErrorResponse2)?.status,
            )

        // The file is recorded in the image store only when saving succeeds. The result is
        // returned unchanged either way.
        val result = savePdf(response)
        (result.valueOrNull() as File?)?.let { file ->
            val currentTimeMillis = System.currentTimeMillis()
            val localImageFile = LocalImageFile(url!!, "", file.absolutePath, currentTimeMillis, currentTimeMillis)
            imageStore.insertLocalImage(localImageFile)
        }
        return result
    }

    private fun savePdf(response: Response<ResponseBody>): ServiceResult {
        val raw = response.raw()
        if (!raw.isSuccessful) {
            // A 400 maps to 1501, and any other unsuccessful status maps to 1500.
            return if (raw.code == 400) ErrorResponse2(1501) else ErrorResponse2(1500)
        }
        val body = response.body() ?: return ErrorResponse2(1500)

        var file: File? = null

        try {
            // Names look like "telsavia_<random>.pdf". A null directory
            // makes Java fall back to the system temp directory.
            file = File.createTempFile("telsavia_", ".pdf", context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
        } catch (ex: IOException) {
            AppLog.log(0, "ERROR: failed to read pdf file: $ex")
        }

        try {
            when (file) {
                // An error occurred creating the file
                null -> return ErrorResponse2(1500)

                else -> {
                    FileOutputStream(file).use { output -> body.byteStream().copyTo(output) }
                    return ServiceSuccess(file)
                }
            }
        } catch (ex: IOException) {
            // Write errors are logged here and then reported as 700 below.
            AppLog.log(0, "save pdf file: $ex")
        }

        // An error occurred while writing the file to disk
        return ErrorResponse2(700)
    }

    /**
     * Returns null when no record exists or the recorded file is gone.
     */
    suspend fun getCachedFile(url: String): File? =
        imageStore.getLocalImageByUrl(url)?.let { File(it.fileName) }?.takeIf { it.exists() }


    suspend fun loadPdfSize(url: String): ServiceResult {
        try {
            pdfService.getPdf(mapOf(PdfHeaders.RANGE), url).raw().apply {
                return when {
                    isSuccessful -> {
                        // This takes the total after "/", which formatMegabytes divides by 1024
                        // twice. For example, "bytes 0-1/2097152" gives "2.0", and a total of "*"
                        // gives "".
                        val kilobytes = headers["Content-Range"]?.split("/")?.last()
                        ServiceSuccess(formatMegabytes(2, kilobytes))
                    }

                    else -> ErrorResponse2(code)
                }
            }
        } catch (ex: Throwable) {
            val error = ThrowableMapper.toErrorInfo(ex)
            AppLog.log(0, "ERROR: load pdf size (code=${error.errorCode()}) - $ex")

            // Falls back to 700 when the mapped error has no code.
            return ErrorResponse2(error.errorCode() ?: 700)
        }
    }

    companion object {
        @JvmStatic
        fun formatMegabytes(number: Int, kilobytes: String?): String {
            // Convert to megabytes
            val megabytes = kilobytes?.let { (it.toDoubleOrNull()?.div(1024))?.div(1024) }

            // Round to [number] decimal places
            val fixed = megabytes
                ?.let {
                    // pow is 10^number, so a number of 2 gives 100.0.
                    val pow = (1..number).fold(1.0) { acc, _ -> acc * 10 }
                    rint(it * pow) / pow
                }

            // With 5000 input, 2 places give 0.0, so it retries with 3 places and returns "0.005".
            // A zero input stops at 5 places and returns "0.0".
            return when {
                // no megabytes / no kilobytes
                fixed == null -> ""
                // if result is zero and less than 5 decimal places, try again
                fixed == 0.0 && number < 5 -> formatMegabytes(number + 1, kilobytes)
                // value is > zero or 5 decimal places reached
                else -> fixed.toString()
            }
        }
    }
}
