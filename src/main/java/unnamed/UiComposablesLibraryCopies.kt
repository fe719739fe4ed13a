/*
 * Gathers standalone utilities: a run-length penalty over a byte matrix, a lazily created
 * process-wide SharedState, a null-tolerant equality test, a FileProvider URI builder that falls
 * back step by step, and index and range checks that throw with readable messages. Only
 * getInstance and initInstance share state, through instance and instanceLock. checkRangeBounds
 * builds its messages through outOfBoundsMessage; the rest stand alone.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.sqlite.db.SimpleSQLiteQuery
import com.telsavia.database.profiles.ProfileEntity
import com.telsavia.telsavia.R
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.nio.file.Files
import java.nio.file.Paths

/*
 * Copies of library members that stood in UiComposables.kt (Fresco's systrace instance, ZXing's mask penalty rule,
 * Guava's null-safe equals and index checks, the image cropper's file URI lookup): each library ships its own, so
 * this file stays out of the build.
 */

@Volatile
var instance: SharedState? = null

private val instanceLock = Any()

// Adds a penalty for every run of five or more equal cells along rows or columns.
fun penaltyScore(matrix: i04, isHorizontal: Boolean): Int {
    val firstSize = if (isHorizontal) matrix.c else matrix.b
    val secondSize = if (isHorizontal) matrix.b else matrix.c
    @Suppress("UNCHECKED_CAST")
    val cells = matrix.d as Array<ByteArray>
    var penalty = 0
    for (i in 0 until firstSize) {
        var runLength = 0
        // runLength starts at 0, so a first cell equal to -1 still counts as a run of 1.
        var previous: Byte = -1
        for (j in 0 until secondSize) {
            val cell = if (isHorizontal) cells[i][j] else cells[j][i]
            if (cell == previous) {
                runLength++
            } else {
                if (runLength >= 5) {
                    penalty += (runLength - 5) + 3
                }
                runLength = 1
                previous = cell
            }
        }
        // The last run of a line ends at the edge rather than at a differing cell, so it is scored
        // here.
        if (runLength >= 5) {
            penalty += (runLength - 5) + 3
        }
    }
    return penalty
}

/**
 * Two nulls or the same reference give true. A null o1 with a non-null o2 gives false without
 * calling equals; otherwise o1.equals(o2) decides.
 */
fun equalsNullSafe(o1: Any?, o2: Any?): Boolean = o1 === o2 || (o1 != null && o1.equals(o2))

/**
 * Checks instance twice. The first check skips the lock once the instance exists; the second,
 * inside the lock, lets only one of two racing threads create a SharedState.
 */
fun getInstance(): SharedState {
    if (instance == null) {
        synchronized(instanceLock) {
            if (instance == null) {
                instance = SharedState()
            }
        }
    }
    return instance!!
}

fun initInstance() {
    getInstance()
}

fun createCropUri(context: Context, file: File): Uri {

    var uri: Uri
    // FileProvider.getUriForFile throws when the file lies outside the paths configured for this
    // authority, which sends control to the first fallback.
    val authority = context.packageName + ".cropper.fileprovider"

    try {
        Log.i("AIC", "Try get URI for scope storage - content://")
        uri = FileProvider.getUriForFile(context, authority, file)
    } catch (e: Exception) {
        try {
            Log.e("AIC", e.message.toString())
            Log.w(
                "AIC",
                "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
            )
            val cacheDir = File(context.cacheDir, "CROP_LIB_CACHE")
            cacheDir.mkdirs()
            // The copy keeps the source's name, so a later file with the same name replaces it;
            // outputStream() truncates an existing file.
            val cacheFile = File(cacheDir, file.name)
            try {
                // Copy the file into the cache folder
                file.inputStream().use { input ->
                    val outputStream: FileOutputStream = cacheFile.outputStream()
                    outputStream.use { output ->
                        input.copyTo(output)
                    }
                }
                Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file")

                // Return the cache file
                uri = FileProvider.getUriForFile(context, authority, cacheFile)
            } catch (e: Exception) {
                Log.e("AIC", e.message.toString())
                Log.i("AIC", "Trying to provide URI manually")
                val path = "content://$authority/files/my_images/"
                Files.createDirectories(Paths.get(path))
                uri = Uri.parse(path + file.name)
            }
        } catch (e: Exception) {
            Log.e("AIC", e.message.toString())
            if (Build.VERSION.SDK_INT < 29) {
                val externalCacheDir = context.externalCacheDir
                if (externalCacheDir != null) {
                    try {
                        Log.i("AIC", "Use External storage, do not work for OS 29 and above")
                        return Uri.fromFile(file.copyTo(File(externalCacheDir.path, file.name), overwrite = true))
                    } catch (e: Exception) {
                        Log.e("AIC", e.message.toString())
                    }
                }
            }
            Log.i("AIC", "Try get URI using file://")
            uri = Uri.fromFile(file)
        }
    }
    return uri
}

/**
 * A negative index always yields IndexOutOfBoundsException, even when size is also negative. Only
 * a non-negative out-of-range index checks size first. Index 3 with size 3 gives "index (3) must
 * be less than size (3)"; index 0 with size -1 gives IllegalArgumentException.
 */
fun checkIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message = if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        "index ($index) must be less than size ($size)"
    } else {
        "index ($index) must not be negative"
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Accepts 0 <= start <= end <= size, and the message names the first bad bound. Start 6, end 7,
 * size 5 reports the start index; start 2, end 6, size 5 reports the end index. Start 2, end 1,
 * size 5 reaches the last branch, because both bounds lie within size.
 */
fun checkRangeBounds(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start < 0 || start > size) {
                outOfBoundsMessage(start, size, "start index")
            } else
                if (end < 0 || end > size) {
                    outOfBoundsMessage(end, size, "end index")
                } else {
                    "end index ($end) must not be less than start index ($start)"
                }
        )
    }
}

/**
 * A negative index is reported before size is looked at, so index -1 with size -2 gives a message
 * rather than IllegalArgumentException.
 */
fun outOfBoundsMessage(index: Int, size: Int, desc: String): String = when {
    index < 0 -> "$desc ($index) must not be negative"
    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> "$desc ($index) must not be greater than size ($size)"
}
