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

@Volatile
var instance: SharedState? = null

private val instanceLock = Any()

@Composable
fun addButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The disabled state is only visual, at alpha 0.5. This composable attaches no click handling
    // either way.
    Box(
        modifier = if (enabled) modifier else modifier.alpha(0.5f),
        contentAlignment = kh8.Y,
    ) {
        tilePlaceholder(Modifier.fillMaxSize())
        Image(
            painterResource(R.drawable.ic_add_24_white),
            stringResource(R.string.accessibility_add),
        )
    }
}

@Composable
fun clipboardCard(
    entry: ClipboardState?,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .background(ot1.a_2.current.b(), RoundedCornerShape(dimensionResource(R.dimen.corner_radius)))
            .fillMaxWidth()
            .border(
                1.dp,
                borderColor(ot1.a_2.current.g()),
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius)),
            )
            .clickable(onClick = remember(onClick) { { onClick() } }),
        contentAlignment = kh8.X,
    ) {
        Box(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_16)),
            contentAlignment = kh8.Y,
        ) {
            clipboardIcon()
        }
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.padding_56),
                top = dimensionResource(R.dimen.padding_8),
                bottom = dimensionResource(R.dimen.padding_8),
            )
        ) {
            Text(
                text = stringResource(R.string.label_add_from_clipboard),
                style = zsc.a.current.j.copy(fontWeight = dq4.Z),
            )
            // A null entry or a zero total shows the empty label. Links alone show the single
            // link's url (or the empty label if it is null) or a link count. Links with notes show
            // a count of all items. Notes alone show the first item's note, even when there are
            // several.
            val summary = if (entry != null && entry.totalCount != 0) {
                if (entry.noteCount == 0) {
                    if (entry.linkCount == 1) {
                        entry.items.first().url ?: stringResource(R.string.label_empty_in_clipboard)
                    } else {
                        pluralStringResource(R.plurals.plural_link_count, entry.linkCount, entry.linkCount)
                    }
                } else if (entry.linkCount != 0) {
                    pluralStringResource(R.plurals.plural_link_note_count, entry.totalCount, entry.totalCount)
                } else {
                    entry.items.first().note ?: stringResource(R.string.label_empty_in_clipboard)
                }
            } else {
                stringResource(R.string.label_empty_in_clipboard)
            }
            Text(
                text = summary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = zsc.a.current.j,
            )
        }
    }
}

@Composable
fun avatarImage(
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    dimmed: Boolean = false,
) {
    val imageModifier = modifier
        .faviconFrame()
        .size(dimensionResource(R.dimen.fav_icon_width))
        .alpha(if (dimmed) 0.5f else 1.0f)
    // Null, empty or whitespace-only URLs get the placeholder, with the same frame, size and alpha
    // as a loaded image.
    if (avatarUrl.isNullOrBlank()) {
        faviconPlaceholder(imageModifier)
    } else {
        // Plain http images are loaded through the resizing proxy
        val url = if (avatarUrl.startsWith("http://")) {
            "https://images.app.example/resize?url=" + URLEncoder.encode(avatarUrl, "UTF-8") + "&w=32&h=32&q=85"
        } else {
            avatarUrl
        }
        remoteImage(
            model = url,
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ze9.v0,
            colorFilter = jg5.w(xs1.e),
        )
    }
}

@Composable
fun badgeIcon(
    badge: Badge,
    modifier: Modifier = Modifier,
) {
    Image(painterResource(badge.iconRes), "", modifier)
}

// Adds a penalty for every run of five or more equal cells along rows or columns.
fun penaltyScore(matrix: i04, isHorizontal: Boolean): Int {
    // firstSize bounds the index used first in cells[i][j] when horizontal and the second one when
    // vertical. Keep the sizes paired with the indexing, or a non-square matrix is read past its
    // edge.
    val firstSize = if (isHorizontal) matrix.c else matrix.b
    val secondSize = if (isHorizontal) matrix.b else matrix.c
    @Suppress("UNCHECKED_CAST")
    val cells = matrix.d as Array<ByteArray>
    var penalty = 0
    for (i in 0 until firstSize) {
        var runLength = 0
        // -1 only seeds the comparison. The first cell either differs and starts a run of 1, or
        // equals -1 and raises runLength from 0 to 1, so the count is right either way. Runs never
        // carry over between lines.
        var previous: Byte = -1
        for (j in 0 until secondSize) {
            val cell = if (isHorizontal) cells[i][j] else cells[j][i]
            if (cell == previous) {
                runLength++
            } else {
                if (runLength >= 5) {
                    // A run of five costs 3 and each further cell adds 1, so a run of 7 adds 3 + 2
                    // = 5.
                    penalty += (runLength - 5) + 3
                }
                runLength = 1
                previous = cell
            }
        }
        // The last run in a line never meets a differing cell, so it is scored here after the
        // inner loop.
        if (runLength >= 5) {
            penalty += (runLength - 5) + 3
        }
    }
    return penalty
}

/**
 * The identity check also covers both being null. A null o1 with a non-null o2 gives false, and
 * otherwise o1's equals decides.
 */
fun equalsNullSafe(o1: Any?, o2: Any?): Boolean = o1 === o2 || (o1 != null && o1.equals(o2))

fun resolveEntry(store: EntryStore, name: String): Entry {
    return store.entries.find(name)
}

fun getInstance(): SharedState {
    // The unlocked check skips synchronization once the instance exists. The second check inside
    // the lock stops two threads that both saw null from each creating one. @Volatile makes the
    // write visible to threads that never take the lock.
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
    // The result is discarded. This only forces the shared instance to exist early.
    getInstance()
}

fun createCropUri(context: Context, file: File): Uri {

    var uri: Uri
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
            // The copy keeps the source file's name, so a later file with the same name replaces
            // it. The copy runs on the calling thread.
            val cacheDir = File(context.cacheDir, "CROP_LIB_CACHE")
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
                        return Uri.fromFile(File(externalCacheDir.path, file.absolutePath))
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

suspend fun updateProfiles(dao: ProfileDao, inputs: Array<ProfileEntity>): List<Any> {
    return inputs.map { p ->
        try {
            dao.upsertProfile(p)
        } catch (e: SQLiteConstraintException) {
            val socialLinks = p.socialLinkUrls?.toString()
            val badges = p.badges ?: emptyList()

            // A null or empty badge list is written as SQL NULL. Otherwise the badges are
            // comma-joined, e.g. [a, b] becomes "a,b".
            val badgesValue: String? = if (badges.isEmpty()) null else badges.joinToString(",")
            val avatar = p.avatarImage
            val background = p.backgroundImage
            val sql = "UPDATE profiles_table SET name = ?, handle = ?, " +
                "avatarImage_id = ?, avatarImage_url = ?, " +
                "avatarImage_isDefault = ?, avatarImage_width = ?, " +
                "avatarImage_height = ?, bio = ?, " +
                "backgroundImage_id = ?, backgroundImage_url = ?, " +
                "backgroundImage_isDefault = ?, " +
                "backgroundImage_width = ?, " +
                "backgroundImage_height = ?, socialLinkUrls = ?, " +
                "verified = ?, badges = ?, " +
                "uncategorisedCollectionsUrl = ?, " +
                "following = ?, followerCount = ?, " +
                "followingCount = ? WHERE id = ?"
            // Values must follow the 21 placeholders in sql in order, ending with id for the WHERE
            // clause.
            val args = arrayOf<Any?>(
                "${p.name}",
                "${p.handle}",
                "${avatar?.id}",
                "${avatar?.url}",
                "${avatar?.isDefault}",
                "${avatar?.width}",
                "${avatar?.height}",
                "${p.bio}",
                "${background?.id}",
                "${background?.url}",
                "${background?.isDefault}",
                "${background?.width}",
                "${background?.height}",
                "$socialLinks",
                p.verified,
                badgesValue,
                "${p.uncategorisedCollectionsUrl}",
                "${p.following}",
                "${p.followerCount}",
                "${p.followingCount}",
                "${p.id}",
            )
            dao.rawUpdate(SimpleSQLiteQuery(sql, args))
        }
    }
}

suspend fun insertProfile(dao: ProfileDao, input: ProfileEntity): Long {
    // Insert first. On a constraint violation the row is updated instead, and that call's result
    // is returned.
    return try {
        dao.insertAdapter(input)
    } catch (e: SQLiteConstraintException) {
        dao.updateProfileRow(input)
    }
}

suspend fun insertProfilesWithLog(dao: ProfileDao, inputs: Array<ProfileDraft>): List<Long> {
    return inputs.map { input ->
        try {
            // A null handle is stored as an empty string, both here and in both fallback updates.
            val profileEntity = ProfileEntity(
                input.name,
                input.handle ?: "",
                input.id,
                input.avatarImage,
                following = input.following,
            )
            dao.upsertProfile(profileEntity)
        } catch (e: SQLiteConstraintException) {
            val image = input.avatarImage
            // Without an avatar image the fallback gets only name, handle, following and id, so no
            // image values are written.
            val updated = if (image != null) {
                dao.updateProfileWithImage(
                    input.name,
                    input.handle ?: "",
                    image.id,
                    image.url,
                    image.isDefault,
                    image.width,
                    image.height,
                    input.following,
                    input.id,
                )
            } else {
                dao.updateProfileInfo(input.name, input.handle ?: "", input.following, input.id)
            }
            updated.toLong()
        } catch (e: Exception) {
            AppLog.log(0, "ERROR failed to save ${input.id} (${input.handle}): $e")
            // 0 keeps one result per input, but it reads the same as a fallback update that
            // changed no rows.
            0L
        }
    }
}

fun checkIndex(index: Int, size: Int) {
    // The valid range is 0 until size, e.g. checkIndex(3, 3) fails with "index (3) must be less
    // than size (3)".
    if (index >= 0 && index < size) {
        return
    }
    // A negative index is reported before size is looked at. A negative size with a non-negative
    // index throws IllegalArgumentException, not IndexOutOfBoundsException.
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

fun checkRangeBounds(start: Int, end: Int, size: Int) {
    // This accepts 0 <= start <= end <= size, so end == size and empty ranges pass.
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
 * This returns text for the caller to throw. It throws itself only for a negative size with a
 * non-negative index, as IllegalArgumentException.
 */
fun outOfBoundsMessage(index: Int, size: Int, desc: String): String = when {
    index < 0 -> "$desc ($index) must not be negative"
    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> "$desc ($index) must not be greater than size ($size)"
}
