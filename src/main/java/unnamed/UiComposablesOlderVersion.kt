/*
 * Writes ProfileEntity rows through a ProfileDao. Each save first tries upsertProfile or
 * insertAdapter; when SQLite reports a constraint violation, it updates the existing row matched
 * by id instead. The list-returning functions map their inputs in order to one result each. Only
 * insertProfilesWithLog catches errors other than constraint violations: it logs them and records
 * 0L, so later inputs are still saved. resolveEntry is a plain lookup of a name in an EntryStore's
 * entries.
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
import kotlin.coroutines.cancellation.CancellationException

/*
 * Members that stood in UiComposables.kt and nothing in the build calls, left out of the build: resolveEntry reads an
 * EntryStore and Entry that no file holds; updateProfiles, insertProfile and insertProfilesWithLog are the first
 * commit's Room code for profiles_table (insert, then update the row on a constraint failure) on its ProfileDao, whose
 * members (insertAdapter, updateProfileRow, updateProfileWithImage, updateProfileInfo, rawUpdate) and ProfileDraft no
 * file holds; the build's ProfileQueries_Impl upserts profiles in their place, and their callers (CollectionProfileUpdater,
 * ProfileSaveLambda) are out.
 */

fun resolveEntry(store: EntryStore, name: String): Entry {
    return store.entries.find(name)
}

/**
 * Each element is whatever upsertProfile returned or, on a constraint failure, what rawUpdate
 * returned, hence List<Any>. Any other exception ends the whole call.
 */
suspend fun updateProfiles(dao: ProfileDao, inputs: Array<ProfileEntity>): List<Any> {
    return inputs.map { p ->
        try {
            dao.upsertProfile(p)
        } catch (e: SQLiteConstraintException) {
            // socialLinkUrls is bound as its toString() text, and as NULL when absent.
            val socialLinks = p.socialLinkUrls?.toString()
            val badges = p.badges ?: emptyList()

            // Null and empty badges both store NULL rather than an empty string; ["a", "b"] stores
            // "a,b".
            val badgesValue: String? = if (badges.isEmpty()) null else badges.joinToString(",")
            val avatar = p.avatarImage
            val background = p.backgroundImage
            // The statement has twenty SET placeholders plus the id in WHERE. args must list its
            // 21 values in exactly this order, or columns receive each other's values.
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
            // A null avatarImage or backgroundImage binds NULL to all five of its columns.
            // following is bound as its name.
            val args = arrayOf<Any?>(
                p.name,
                p.handle,
                avatar?.id,
                avatar?.url,
                avatar?.isDefault,
                avatar?.width,
                avatar?.height,
                p.bio,
                background?.id,
                background?.url,
                background?.isDefault,
                background?.width,
                background?.height,
                socialLinks,
                p.verified,
                badgesValue,
                p.uncategorisedCollectionsUrl,
                p.following.name,
                p.followerCount,
                p.followingCount,
                p.id,
            )
            dao.rawUpdate(SimpleSQLiteQuery(sql, args))
        }
    }
}

/**
 * Returns the insert's result, or updateProfileRow's result when the row breaks a constraint.
 * Other exceptions propagate.
 */
suspend fun insertProfile(dao: ProfileDao, input: ProfileEntity): Long {
    return try {
        dao.insertAdapter(input)
    } catch (e: SQLiteConstraintException) {
        dao.updateProfileRow(input)
    }
}

suspend fun insertProfilesWithLog(dao: ProfileDao, inputs: Array<ProfileDraft>): List<Long> {
    return inputs.map { input ->
        try {
            // A null handle is saved as an empty string, here and in both update paths.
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
            // The update that takes image fields is used only when avatarImage is non-null.
            // Without one, updateProfileInfo receives only name, handle, following and id.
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
            // The conversion makes both branches give a Long.
            updated.toLong()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // 0L marks this input as failed in the returned list, and the loop goes on with the
            // next input.
            AppLog.log(0, "ERROR failed to save ${input.id} (${input.handle}): $e")
            0L
        }
    }
}
