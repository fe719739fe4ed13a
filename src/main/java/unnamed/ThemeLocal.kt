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
    /** What marks a selected entry. */
    fun accent(): Long = packed(scheme.primary)
    /** A sheet header's background. */
    fun headerBackground(): Long = packed(scheme.surfaceVariant)
    /** Text of less weight (counts, captions). */
    fun secondaryText(): Long = packed(scheme.onSurfaceVariant)

    private fun packed(color: Color): Long = color.value.toLong()
}

object ThemeLocal {
    /** Provided by the app's theme; the light scheme stands until then. */
    @JvmField
    val colors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors(lightColorScheme()) }

    /** [colors] under the name the decompiled screens read. */
    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<ThemeColors> = colors
}
