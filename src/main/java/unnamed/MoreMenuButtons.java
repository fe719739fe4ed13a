/*
 * Draws the "more" icon from a vector resource, turned a quarter turn and labelled for
 * accessibility, as a restartable Compose group. It skips drawing when its modifier is unchanged
 * and registers itself to be re-run on recomposition.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.telsavia.telsavia.R;
import kotlin.Unit;

/**
 * The "more" button's icon (its menu's dots, turned upright), moved out of ChatUiUtils and mended onto Compose; the
 * collection screen's menu button shows it.
 */
public abstract class MoreMenuButtons {
    public static final void MoreMenuButton(Modifier modifier, Composer $composer, final int $changed, final int i) {
        Composer composer = $composer;
        composer.startRestartGroup(-68965079);
        // Bit 0 of i set means the caller passed no modifier, so the plain Modifier is used.
        int defaultModifier = i & 1;
        // With no modifier given, $changed becomes $changed | 6, and 6 & 0xb is 2, so an unchanged
        // call is skipped whenever the composer allows skipping.
        if (((defaultModifier != 0 ? $changed | 6 : ($changed & 0xe) == 0 ? (composer.changed(modifier) ? 4 : 2) | $changed : $changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            // The mask 120 sets bits 3 to 6, so alignment, scale, alpha and colour filter take
            // their defaults.
            ImageKt.Image(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_more, composer, 0), StringResources_androidKt.stringResource(R.string.accessibility_menu, composer, 0),
                    RotateKt.rotate(modifier, 90.0F), null, null, 0f, null, composer, 0, 120);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier;
            // Re-runs with the modifier actually used and the same default mask.
            endRestartGroup.updateScope((next, ignored) -> { MoreMenuButton(restartModifier, next, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i); return Unit.INSTANCE; });
        }
    }
}
