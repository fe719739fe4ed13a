/*
 * Draws the tick that marks a selected entry and picks the colour of selection through direct
 * composer calls. SelectedIcon skips when its modifier is unchanged, otherwise draws the tick
 * image with its spoken description, then registers SelectedIconRestart so that a recomposition
 * calls it again with the same arguments; selectionColor returns the theme's accent or secondary
 * colour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telsavia.telsavia.R;

/** The tick that marks a selected entry and the count labels, moved out of ComposeHelpers. */
public abstract class SelectionLabels {

    public static final void SelectedIcon(Modifier modifier, final Composer composer, final int changed, final int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1520704870);
        // Bit 0 of defaults set means no modifier was passed, so its flags are marked static (6):
        // with defaults 1 and changed 0, dirty is 6, 6 & 0xB is 2, and the call may skip.
        final int modifierDefault = defaults & 0x1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = (changed | 0x6);
        } else if ((changed & 0xE) == 0x0) {
            // When the caller gave no state for the modifier, the composer decides: 4 if the
            // modifier is new, 2 if it equals the last one.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xB) == 0x2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // dirty << 6 & 0x380 moves the modifier's flags from 0xE to the slot of image's third
            // argument; for example, dirty 4 gives 0x100.
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_tick_select, composerImpl, 0), StringResources_androidKt.stringResource(R.string.accessibility_selected_currently, composerImpl, 0), modifier, null, null, 0.0f, null, composerImpl, dirty << 6 & 0x380 | 8, 120);
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectedIconRestart(modifier, changed, defaults));
        }
    }

    public static final long selectionColor(boolean selected, Composer composer2) {
        Composer composer = composer2;
        composer.startReplaceableGroup(-172579903);
        long color;
        if (selected) {
            // Each branch opens a group with its own key, so the composer keeps the two paths
            // apart; the two ends then close that group and the outer one.
            composer.startReplaceableGroup(195536925);
            color = composer.consume(ThemeLocal.EMPTY_TYPES).accent();
        } else {
            composer.startReplaceableGroup(195536987);
            color = composer.consume(ThemeLocal.EMPTY_TYPES).secondary();
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return color;
    }
}

/** SelectedIcon's restart: it draws again with the modifier it held, its change flags marked forced. */
final class SelectedIconRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    SelectedIconRestart(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        SelectionLabels.SelectedIcon(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
