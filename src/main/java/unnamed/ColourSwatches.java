/*
 * Builds the theme's colour swatches for display: ColourSchemeSwatches turns a ThemeColors into a
 * list of named colours, each paired with the colour its label is drawn in, and hands the list to
 * ColourSwatchParts.swatchGrid as a four-column grid filling the screen. The call runs inside a
 * restart group, so it is skipped when the colours are unchanged and can be redrawn on its own
 * through ColourSwatchParts.SwatchesRestart.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The colour scheme's swatches (moved out of ChatUiUtils and mended onto Compose): each colour of the theme with its name,
 * drawn in the colour shown on it. The dev screens' Colours page shows them.
 */
public abstract class ColourSwatches {
    public static final void ColourSchemeSwatches(final ThemeColors colours, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(colours, "colours");
        Composer composer = $composer;
        composer.startRestartGroup(-91200853);
        // Bits 0xe of $changed hold what is known of colours; when they are zero the composer is
        // asked, giving 4 when changed or 2 when the same. Masked with 0xb, only 2 skips: with
        // $changed 0 and equal colours, 2 & 0xb is 2 and the group is skipped while the composer
        // is skipping; changed colours give 4 & 0xb, which is 0, and the grid is drawn; $changed 1
        // gives 3, so it is drawn too.
        if (((($changed & 0xe) == 0 ? (composer.changed(colours) ? 4 : 2) | $changed : $changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each colour's label uses its partner colour, and each on-colour uses its base colour
            // in turn; Outline labels itself, while the outline variant, tint and scrim are
            // labelled in the background colour.
            List colourSwatches = Arrays.asList(new NamedColour[]{new NamedColour("Primary", colours.getPrimary(), colours.getOnPrimary()), new NamedColour("On Primary", colours.getOnPrimary(), colours.getPrimary()), new NamedColour("Primary Container", colours.getPrimaryContainer(), colours.getOnPrimaryContainer()), new NamedColour("On Primary Container", colours.getOnPrimaryContainer(), colours.getPrimaryContainer()), new NamedColour("Secondary", colours.getSecondary(), colours.getOnSecondary()), new NamedColour("On Secondary", colours.getOnSecondary(), colours.getSecondary()), new NamedColour("Secondary Container", colours.getSecondaryContainer(), colours.getOnSecondaryContainer()), new NamedColour("On Secondary Container", colours.getOnSecondaryContainer(), colours.getSecondaryContainer()), new NamedColour("Tertiary", colours.getTertiary(), colours.getOnTertiary()), new NamedColour("On Tertiary", colours.getOnTertiary(), colours.getTertiary()), new NamedColour("Tertiary Container", colours.getTertiaryContainer(), colours.getOnTertiaryContainer()), new NamedColour("On Tertiary Container", colours.getOnTertiaryContainer(), colours.getTertiaryContainer()), new NamedColour("Error", colours.getError(), colours.getOnError()), new NamedColour("On Error", colours.getOnError(), colours.getError()), new NamedColour("Error Container", colours.getErrorContainer(), colours.getOnErrorContainer()), new NamedColour("On Error Container", colours.getOnErrorContainer(), colours.getErrorContainer()), new NamedColour("Background", colours.getBackground(), colours.getOnBackground()), new NamedColour("On Background", colours.getOnBackground(), colours.getBackground()), new NamedColour("Surface Container", colours.getSurfaceContainer(), colours.getOnSurfaceContainer()), new NamedColour("On Surface Container", colours.getOnSurfaceContainer(), colours.getSurfaceContainer()), new NamedColour("Surface Variant", colours.getSurfaceVariant(), colours.getOnSurfaceVariant()), new NamedColour("On Surface Variant", colours.getOnSurfaceVariant(), colours.getSurfaceVariant()), new NamedColour("Outline", colours.getOutline(), colours.getOutline()), new NamedColour("Outline Variant", colours.getOutlineVariant(), colours.getBackground()), new NamedColour("Surface Tint", colours.getSurfaceTint(), colours.getBackground()), new NamedColour("", colours.getSurfaceTint(), colours.getBackground()), new NamedColour("Scrim", colours.getScrim(), colours.getBackground()), new NamedColour("", colours.getScrim(), colours.getBackground())});
            ColourSwatchParts.swatchGrid(4, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), colourSwatches, composer);
        }
        // A scope comes back only when this group can be recomposed by itself; the restart calls
        // the function again with $changed or 1, and by the check above that call never skips.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ColourSwatchParts.SwatchesRestart($changed, 21, colours));
        }
    }
}
