package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What SaveActivity shows while the signed-in person is still being read. */
@Composable
fun PendingUserScreen(modifier: Modifier? = null) {
    CircularProgressIndicator((modifier ?: Modifier).padding(16.dp))
}
