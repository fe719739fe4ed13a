package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R

/** What SaveActivity shows when nobody is signed in: content can only be saved into a signed-in person's collections. */
@Composable
fun SignedOutScreen(modifier: Modifier? = null) {
    Text(stringResource(R.string.message_sign_in_to_save), (modifier ?: Modifier).padding(16.dp))
}
