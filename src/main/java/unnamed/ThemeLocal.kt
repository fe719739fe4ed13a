package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colours as its screens read them from [ThemeLocal.colors]: the roles of the material
 * colour scheme that AppTheme builds, each as the packed colour value.
 */
class ThemeColors(val scheme: ColorScheme) {
    fun background(): Long = packed(scheme.background)
    fun onBackground(): Long = packed(scheme.onBackground)
    fun surface(): Long = packed(scheme.surface)
    fun getSurface(): Long = surface()
    fun onSurface(): Long = packed(scheme.onSurface)
    fun surfaceVariant(): Long = packed(scheme.surfaceVariant)
    fun onSurfaceVariant(): Long = packed(scheme.onSurfaceVariant)
    fun primary(): Long = packed(scheme.primary)
    fun onPrimary(): Long = packed(scheme.onPrimary)
    fun secondary(): Long = packed(scheme.secondary)
    fun onSecondary(): Long = packed(scheme.onSecondary)
    fun outline(): Long = packed(scheme.outline)
    fun error(): Long = packed(scheme.error)
    fun errorColor(): Long = error()
    /** What marks a selected entry. */
    fun accent(): Long = packed(scheme.primary)
    /** A sheet header's background. */
    fun headerBackground(): Long = packed(scheme.surfaceVariant)
    /** Text of less weight (counts, captions). */
    fun secondaryText(): Long = packed(scheme.onSurfaceVariant)

    // Each role under the name the colour swatches (ColourSwatches) read it by.
    fun getPrimary(): Long = primary()
    fun getOnPrimary(): Long = onPrimary()
    fun getPrimaryContainer(): Long = packed(scheme.primaryContainer)
    fun getOnPrimaryContainer(): Long = packed(scheme.onPrimaryContainer)
    fun getSecondary(): Long = secondary()
    fun getOnSecondary(): Long = onSecondary()
    fun getSecondaryContainer(): Long = packed(scheme.secondaryContainer)
    fun getOnSecondaryContainer(): Long = packed(scheme.onSecondaryContainer)
    fun getTertiary(): Long = packed(scheme.tertiary)
    fun getOnTertiary(): Long = packed(scheme.onTertiary)
    fun getTertiaryContainer(): Long = packed(scheme.tertiaryContainer)
    fun getOnTertiaryContainer(): Long = packed(scheme.onTertiaryContainer)
    fun getError(): Long = error()
    fun getOnError(): Long = packed(scheme.onError)
    fun getErrorContainer(): Long = packed(scheme.errorContainer)
    fun getOnErrorContainer(): Long = packed(scheme.onErrorContainer)
    fun getBackground(): Long = background()
    fun getOnBackground(): Long = onBackground()
    fun getSurfaceContainer(): Long = packed(scheme.surfaceContainer)
    /** The scheme has no role on the surface container of its own: the text on a surface. */
    fun getOnSurfaceContainer(): Long = onSurface()
    fun getSurfaceVariant(): Long = surfaceVariant()
    fun getOnSurfaceVariant(): Long = onSurfaceVariant()
    fun getOutline(): Long = outline()
    fun getOutlineVariant(): Long = packed(scheme.outlineVariant)
    fun getSurfaceTint(): Long = packed(scheme.surfaceTint)
    fun getScrim(): Long = packed(scheme.scrim)

    private fun packed(color: Color): Long = color.value.toLong()
}

object ThemeLocal {
    /** Provided by the app's theme; the light scheme stands until then. */
    @JvmField
    val colors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors(lightColorScheme()) }

    /** [colors] under the name the decompiled screens read. */
    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<ThemeColors> = colors

    /** [colors] under the name ChatUiUtils and CollectionActionContent read it by. */
    @JvmField
    val COLORS: ProvidableCompositionLocal<ThemeColors> = colors

    /** [colors] under another name the decompiled screens read it by. */
    @JvmField
    val EMPTY_TYPES: ProvidableCompositionLocal<ThemeColors> = colors
}
