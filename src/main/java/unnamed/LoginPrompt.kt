/*
 * Lays out the signed-out landing screen in Compose. A full-screen Box stacks three layers in
 * order: a fading shade at the top, the app-name logo in the upper part, and a bottom-aligned
 * column holding Sign up, Log in, an "or" divider and a clickable Join a collection label. Each of
 * the three actions is the caller's lambda, passed straight to its control, so the screen holds no
 * state of its own. TextFields.logo draws the name in the theme's primary colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R

/**
 * The landing screen a signed-out person sees: the logo over a shade that fades into the
 * background, then Sign up, Log in, "or" and Join a collection.
 */
@Composable
fun LoginPrompt(signup: () -> Unit, login: () -> Unit, selectCollectionToJoin: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Box(Modifier.fillMaxSize().background(colors.background)) {
        // The shade runs from the join shade down into the theme background.
        Box(Modifier.fillMaxWidth().height(100.dp).background(Brush.verticalGradient(listOf(colorResource(R.color.joinShade), colors.background))))
        // Box children overlap in order; this one covers the top 40% of the height and sets the
        // logo on its bottom edge.
        Box(Modifier.fillMaxWidth().fillMaxHeight(0.4f), contentAlignment = Alignment.BottomCenter) {
            TextFields.logo()
        }
        // Full size with bottom alignment pins the column to the bottom of the screen, drawn over
        // the shade and the logo.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            val spacing = dimensionResource(R.dimen.padding_12)
            val sidePadding = dimensionResource(R.dimen.padding_8)
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Vertical spacing sits outside and side padding inside the full width, so the
                // pill ends sidePadding short of each edge. RoundedCornerShape(50) rounds its
                // corners at 50 percent of its height.
                Button(
                    onClick = signup,
                    modifier = Modifier.padding(vertical = spacing).fillMaxWidth().padding(horizontal = sidePadding),
                    shape = RoundedCornerShape(50)
                ) {
                    Text(stringResource(R.string.button_sign_up), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge, color = colors.onPrimary)
                }
                // The content colour is secondary, but the label sets onBackground itself, and
                // that colour wins for the text.
                OutlinedButton(
                    onClick = login,
                    modifier = Modifier.padding(vertical = spacing).fillMaxWidth().padding(horizontal = sidePadding),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.secondary)
                ) {
                    Text(stringResource(R.string.button_login), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge, color = colors.onBackground)
                }
                Box(Modifier.padding(vertical = spacing), contentAlignment = Alignment.Center) {
                    val lineColor = colors.secondary.copy(alpha = 0.5f)
                    // This is a 2dp line at 70% of the width, centred in the Box together with the
                    // word.
                    Box(Modifier.fillMaxWidth(0.7f).padding(top = 1.dp).height(2.dp).background(lineColor))
                    // The word's own background in the theme colour hides the line behind it, so
                    // the line looks cut around "or".
                    Text(
                        stringResource(R.string.text_or),
                        modifier = Modifier.background(colors.background).padding(horizontal = dimensionResource(R.dimen.padding_16)),
                        color = lineColor,
                        textAlign = TextAlign.Center
                    )
                }
                Box(Modifier.padding(bottom = spacing * 2)) {
                    Text(
                        stringResource(R.string.label_join_collection),
                        modifier = Modifier.padding(vertical = spacing).clickable(onClick = selectCollectionToJoin).padding(vertical = spacing)
                    )
                }
            }
        }
    }
}

object TextFields {
    /** The app's name as its logo. */
    @JvmStatic
    @Composable
    fun logo(modifier: Modifier = Modifier) {
        Text(stringResource(R.string.app_name), modifier = modifier, style = MaterialTheme.typography.displayLarge, color = MaterialTheme.colorScheme.primary)
    }
}
