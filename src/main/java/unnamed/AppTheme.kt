/*
 * Turns the app's color resources and a fixed set of text sizes into a Material 3 theme, and keeps
 * the window's system bars in step with it. AppTheme builds the scheme first because both the
 * typography (text color onBackground) and the system bars (background) read from it. Only after
 * that does it wrap the content. The bars are written in a SideEffect through systemBarColors,
 * which returns without doing anything when the Context is not an Activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import com.telsavia.telsavia.R

/**
 * Builds the color scheme and typography and runs content inside them. darkMode picks only the
 * base scheme: every color resource read here replaces the matching entry for both modes (and
 * follows the Context's configuration). The scheme is also provided as ThemeLocal.colors.
 */
@Composable
fun AppTheme(darkMode: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Context.getColor resolves the resource for the Context's current configuration, so the dark
    // or light value comes from that configuration, not from darkMode.
    fun color(id: Int) = Color(context.getColor(id))
    // Entries not listed keep the base scheme's values, so only those entries change with
    // darkMode. Tertiary takes the confirmation colors.
    val colors = (if (darkMode) darkColorScheme() else lightColorScheme()).copy(
        primary = color(R.color.colorPrimary),
        onPrimary = color(R.color.colorOnPrimary),
        primaryContainer = color(R.color.colorPrimaryContainer),
        onPrimaryContainer = color(R.color.colorOnPrimaryContainer),
        inversePrimary = color(R.color.colorInversePrimary),
        secondary = color(R.color.colorSecondary),
        onSecondary = color(R.color.colorOnSecondary),
        secondaryContainer = color(R.color.colorSecondaryContainer),
        onSecondaryContainer = color(R.color.colorOnSecondaryContainer),
        tertiary = color(R.color.colorConfirmation),
        onTertiary = color(R.color.colorOnConfirmation),
        tertiaryContainer = color(R.color.colorConfirmationContainer),
        onTertiaryContainer = color(R.color.colorOnConfirmationContainer),
        background = color(R.color.colorBackground),
        onBackground = color(R.color.colorOnBackground),
        surface = color(R.color.colorSurface),
        onSurface = color(R.color.colorOnSurface),
        surfaceVariant = color(R.color.colorSurfaceVariant),
        onSurfaceVariant = color(R.color.colorOnSurfaceVariant),
        inverseSurface = color(R.color.colorInverseSurface),
        error = color(R.color.colorError),
        onError = color(R.color.colorOnError),
        errorContainer = color(R.color.colorErrorContainer),
        onErrorContainer = color(R.color.colorOnErrorContainer),
        outline = color(R.color.colorOutline),
        outlineVariant = color(R.color.colorOutlineVariant),
        scrim = color(R.color.colorScrim)
    )
    val view = LocalView.current
    // In edit mode the system bar colors are left alone.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the window is written again
        // whenever the background or darkMode changes.
        SideEffect { systemBarColors(view.context, colors.background, darkMode) }
    }
    // Every text style gets the text color and its size on top of the base style.
    val base = Typography()
    // The copy keeps the base style's font and line settings and swaps in only the color and size.
    // For example, titleLarge is titleMedium's style at 18 sp.
    fun sized(style: TextStyle, size: TextUnit) = style.copy(color = colors.onBackground, fontSize = size)
    // Each group of three roles draws on one base style: display and headline use their Small
    // styles, title uses titleMedium, and body and label use their Large styles.
    val typography = Typography(
        displayLarge = sized(base.displaySmall, 34.sp), displayMedium = sized(base.displaySmall, 28.sp),
        displaySmall = sized(base.displaySmall, 22.sp), headlineLarge = sized(base.headlineSmall, 22.sp),
        headlineMedium = sized(base.headlineSmall, 20.sp), headlineSmall = sized(base.headlineSmall, 18.sp),
        titleLarge = sized(base.titleMedium, 18.sp), titleMedium = sized(base.titleMedium, 17.sp),
        titleSmall = sized(base.titleMedium, 16.sp), bodyLarge = sized(base.bodyLarge, 17.sp),
        bodyMedium = sized(base.bodyLarge, 16.sp), bodySmall = sized(base.bodyLarge, 15.sp),
        labelLarge = sized(base.labelLarge, 14.sp), labelMedium = sized(base.labelLarge, 12.sp),
        labelSmall = sized(base.labelLarge, 11.sp)
    )
    MaterialTheme(colorScheme = colors, typography = typography) {
        // The provider sits inside MaterialTheme, so content sees both the Material scheme and
        // ThemeColors built from the same colors.
        CompositionLocalProvider(ThemeLocal.colors provides ThemeColors(colors), content = content)
    }
}

// The status and navigation bars take the background, with icons that read on it.
private fun systemBarColors(context: Context, background: Color, darkMode: Boolean) {
    // A Context that is not itself an Activity, such as a wrapper around one, leaves the bars
    // untouched.
    val window = (context as? Activity)?.window ?: return
    window.statusBarColor = background.toArgb()
    window.navigationBarColor = background.toArgb()
    WindowCompat.getInsetsController(window, window.decorView).apply {
        // Light appearance means dark icons, chosen when darkMode is false so they read on the
        // light background.
        isAppearanceLightStatusBars = !darkMode
        isAppearanceLightNavigationBars = !darkMode
    }
}
