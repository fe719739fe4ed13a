/*
 * Holds small helpers over an entry DAO, two string wrappers and a mapping from a Status to an
 * exception. removeEntry runs two deletes on the same key and timestamp and returns their summed
 * count, and findByKey runs a single lookup. The two String extensions wrap the receiver in
 * StringToken or StringKey. exceptionForStatus builds a ServiceException whose message prefers the
 * status's own text. The functions share no state and need no order of calls.
 */
package unnamed

import android.graphics.PorterDuff
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import com.google.android.gms.common.api.Status
import unnamed.Preconditions
import com.telsavia.telsavia.R

/**
 * Copies of library members that stood in ButtonComponentsKt.kt (a Room DAO's entry removal, string key wrappers,
 * an auth status exception mapping), moved here unchanged. Out of the build: the libraries ship their own.
 */
suspend fun removeEntry(dao: EntryDaoImpl, entry: EntryKey): Int {
    // Both deletes take the entry's key and timestamp. The result adds the counts of the two
    // calls, so 1 row from removeByKey and 3 from removeLinkedByKey give 4.
    val removed = dao.removeByKey(entry.key, entry.timestamp)
    return dao.removeLinkedByKey(entry.key, entry.timestamp) + removed
}

/**
 * Calls find with the key and null as its second argument; what the null selects is left to the
 * DAO.
 */
suspend fun findByKey(dao: EntryDao, key: String) = dao.find(key, null)

/**
 * Wraps the receiver as it is; empty or blank text is not checked.
 */
fun String.toStringToken(): StringToken = StringToken(this)

/**
 * Wraps the receiver unchanged, like toStringToken, with no check on its content.
 */
fun String.toStringKey(): StringKey = StringKey(this)

/**
 * A null status fails in checkNotNull before anything else is read. The message falls back to
 * defaultMessage only when the status text is null or empty.
 */
fun exceptionForStatus(status: Status, defaultMessage: String): ServiceException {
    Preconditions.checkNotNull(status)
    var message = defaultMessage
    val statusMessage = status.statusMessage
    // The status message wins over the given message when present
    if (statusMessage != null && statusMessage.isNotEmpty()) {
        message = statusMessage
    }
    // Only codes 17510 and 17511 map to StatusCodeException, which must be a ServiceException to
    // fit the return type. Every other code, success codes included, gives a plain
    // ServiceException. Example: code 17511 with status text "x" gives StatusCodeException("x").
    return when (status.statusCode) {
        17510 -> StatusCodeException(message)
        17511 -> StatusCodeException(message)
        else -> ServiceException(message)
    }
}
