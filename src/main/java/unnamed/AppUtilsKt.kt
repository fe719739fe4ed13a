/*
 * Writes collections to the DAO as an upsert and draws a few sheet menus with Compose. Each DAO
 * helper first tries insert; if the insert throws SQLiteConstraintException, it builds a raw
 * UPDATE keyed on the collection id and runs it through rawUpdate. The result of whichever call
 * ran is returned. The composables draw a SheetHeader and then a row of MenuFlagButton entries
 * that pass taps to the caller's onClick. The Uri helper adds a query parameter only when a value
 * is given.
 */
@file:JvmName("AppUtilsKt")

package unnamed

import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SimpleSQLiteQuery
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.R
import java.lang.annotation.Annotation
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext

/**
 * Writes the cover, layout, visibility and all seven permission flags. If permissions is null,
 * every flag column is written as 0.
 */
suspend fun CollectionsDao.updateCollectionWithPermissions(collection: TelsaviaCollection): Long {
    return try {
        insert(collection)
    } catch (e: SQLiteConstraintException) {
        // The collection already exists, so its row is updated instead.
        val cover = collection.cover
        val visibility = collection.visibility
        val layout = collection.layout
        val permissions = collection.permissions
        // There are eighteen placeholders, seventeen in SET and one in WHERE. Their order must
        // match bindArgs one-to-one, or values land in the wrong columns.
        val sqlQuery =
            "UPDATE collections_table SET coverImageSize = ?, " +
                "title = ?, " +
                "description = ?, " +
                "visibility = ?, " +
                "layout = ?, " +
                "cover_imageurl = ?, " +
                "cover_imageid = ?, " +
                "cover_imageisDefault = ?, " +
                "cover_imagewidth = ?, " +
                "cover_imageheight = ?, " +
                "canLeave = ?, " +
                "canInvite = ?, " +
                "canEdit = ?, " +
                "allowAllVisibilityOptions = ?, " +
                "canDelete = ?, " +
                "canAddChildren = ?, " +
                "canEditAllItems = ? " +
                "WHERE id = ?;"
        // Every value is bound as a string, with booleans as "1" or "0". For example, isDefault =
        // true binds "1", and a null permissions binds "0" for canLeave. The id is last because it
        // fills the WHERE placeholder.
        val bindArgs = arrayOf<Any?>(
            "${collection.coverImageSize.name}",
            "${collection.title}",
            "${collection.description}",
            "${visibility.name}",
            "${layout.name}",
            "${cover.url}",
            "${cover.imageId}",
            "${if (cover.isDefault) 1 else 0}",
            "${cover.width}",
            "${cover.height}",
            "${if (permissions?.canLeave == true) 1 else 0}",
            "${if (permissions?.canInvite == true) 1 else 0}",
            "${if (permissions?.canEdit == true) 1 else 0}",
            "${if (permissions?.allowAllVisibilityOptions == true) 1 else 0}",
            "${if (permissions?.canDelete == true) 1 else 0}",
            "${if (permissions?.canAddChildren == true) 1 else 0}",
            "${if (permissions?.canEditAllItems == true) 1 else 0}",
            "${collection.id}",
        )
        // On the update path, the function returns rawUpdate's result instead of insert's.
        rawUpdate(SimpleSQLiteQuery(sqlQuery, bindArgs))
    }
}

/**
 * Same upsert as updateCollectionWithPermissions, but the UPDATE leaves the permission columns as
 * they are. Use it when the incoming collection's permissions should not replace the stored ones.
 */
suspend fun CollectionsDao.updateCollection(collection: TelsaviaCollection): Long {
    return try {
        insert(collection)
    } catch (e: SQLiteConstraintException) {
        // The collection already exists, so its row is updated instead.
        val cover = collection.cover
        val visibility = collection.visibility
        val layout = collection.layout
        // There are eleven placeholders: ten SET columns and then the id for WHERE.
        val sqlQuery =
            "UPDATE collections_table SET coverImageSize = ?, " +
                "title = ?, " +
                "description = ?, " +
                "visibility = ?, " +
                "layout = ?, " +
                "cover_imageurl = ?, " +
                "cover_imageid = ?, " +
                "cover_imageisDefault = ?, " +
                "cover_imagewidth = ?, " +
                "cover_imageheight = ? " +
                "WHERE id = ?"
        // The order matches the placeholders in sqlQuery, with collection.id last. Numbers and the
        // isDefault flag are bound as strings, as in the permissions variant.
        val bindArgs = arrayOf<Any?>(
            "${collection.coverImageSize.name}",
            "${collection.title}",
            "${collection.description}",
            "${visibility.name}",
            "${layout.name}",
            "${cover.url}",
            "${cover.imageId}",
            "${if (cover.isDefault) 1 else 0}",
            "${cover.width}",
            "${cover.height}",
            "${collection.id}",
        )
        rawUpdate(SimpleSQLiteQuery(sqlQuery, bindArgs))
    }
}

/**
 * Shows the collection-permissions sheet with add and edit buttons. Chosen entries are reported
 * through onClick.
 */
@Composable
fun collectionPermissionsMenu(
    onClose: () -> Unit,
    menuFlags: MenuFlagSelector,
    onClick: (Int) -> Unit,
) {
    // When the selector has no flags, nothing is composed, so the caller gets an empty sheet
    // instead of an empty header.
    if (!menuFlags.flags.isEmpty()) {
        // Disabled click handler keeps taps from reaching the content below.
        Column(modifier = Modifier.clickable(enabled = false) {}) {
            SheetHeader(onClose = onClose, title = AppString.COLLECTION_PERMISSIONS.resId)
            // SpaceEvenly spreads the two buttons across the full width. The bottom padding comes
            // from a dimension resource, not a fixed dp value.
            Row(
                modifier = Modifier
                    .background(LocalAppColors.current.background)
                    .padding(bottom = dimensionResource(R.dimen.padding_16))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Each button receives the same menuFlags and onClick. The trailing lambda is left
                // empty.
                MenuFlagButton(MenuFlag.CAN_ADD, menuFlags, onClick) {}
                MenuFlagButton(MenuFlag.CAN_EDIT, menuFlags, onClick) {}
            }
        }
    }
}

/**
 * Shows the profile-options sheet with organise and share buttons. Unlike the permissions menu, it
 * is always composed, whatever flags are set.
 */
@Composable
fun profileOptionsMenu(
    onClose: () -> Unit,
    menuFlags: MenuFlagSelector,
    onClick: (Int) -> Unit,
) {
    // Disabled click handler keeps taps from reaching the content below.
    Column(modifier = Modifier.clickable(enabled = false) {}) {
        SheetHeader(onClose = onClose, title = R.string.label_profile_options)
        Row(
            modifier = Modifier
                .background(LocalAppColors.current.background)
                .padding(bottom = dimensionResource(R.dimen.padding_16))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            MenuFlagButton(MenuFlag.ORGANISE, menuFlags, onClick) {}
            MenuFlagButton(MenuFlag.SHARE, menuFlags, onClick) {}
        }
    }
}

@Composable
fun dividerSection() {
    // Padding is applied before background, so the 8dp top gap is not filled with the divider
    // colour.
    val itemModifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .background(LocalAppColors.current.divider)
    // A lazy list holding a single item that draws the divider.
    LazyColumn {
        item { Spacer(modifier = itemModifier) }
    }
}

/**
 * A null value adds nothing. Any other value is added as its toString() text under key.
 */
inline fun Uri.Builder.appendOptionalQueryParameter(key: String, value: Any?) {
    value?.let {
        if (it.toString() == null) return
        appendQueryParameter(key, it.toString())
    }
}
