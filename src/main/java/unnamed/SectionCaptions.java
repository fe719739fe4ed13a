/*
 * Draws a profile section's name as a padded caption in the theme's small headline style, and
 * draws nothing when the name is blank. SectionCaption reads the changed and defaults flags to
 * tell which arguments may have changed, and skips drawing when the composer allows it. When
 * drawing ends, it registers a TextRestartLambda that holds the same arguments, so the caption can
 * be drawn again later by calling SectionCaption once more.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.telsavia.telsavia.R;

/** A section's headline caption, moved out of HomeScreenContent. */
public abstract class SectionCaptions {
    public static final void SectionCaption(int changed, int defaults, Composer composer2, Modifier modifierParam, String name) {
        Composer composer = composer2;
        composer.startRestartGroup(1597065170);
        int dirty;
        // When bit 1 of defaults is set, the name is not compared. Otherwise the composer is asked
        // whether it changed, unless changed already settles that.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(name) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier;
        // When bit 2 of defaults is set, no modifier was given. It becomes Modifier.Companion only
        // once drawing goes ahead.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier = modifierParam;
        } else if ((changed & 0x70) == 0) {
            modifier = modifierParam;
            dirty |= composer.changed(modifierParam) ? 32 : 16;
        } else {
            modifier = modifierParam;
        }
        // When the flags show nothing needs drawing and the composer is skipping, the previous
        // caption stays.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // An empty or all-space name draws nothing, but the group still ends and the restart
            // is still registered.
            if (!kotlin.text.StringsKt.isBlank(name)) {
                TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getHeadlineSmall();
                TextComponents.text(name, PaddingModifiers.paddingDefaults(modifier,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 0.0F,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0),
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_12, composer, 0), 2), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, style, composer, dirty & 0xe, 3120, 55292);
            }
        }
        // No restart is registered when endRestartGroup returns null.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestartLambda(name, modifier, changed, defaults, 2));
        }
    }
}

/** SectionCaption's restart (kind 2): it draws the caption again, its change flags marked forced. */
final class TextRestartLambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    private final String name;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    /**
     * kind is accepted but not stored.
     */
    TextRestartLambda(String name, Modifier modifier, int changed, int defaults, int kind) {
        this.name = name;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 is set on changed to mark the call as forced; the same defaults are passed on.
        SectionCaptions.SectionCaption(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, composer,
                modifier, name);
        return kotlin.Unit.INSTANCE;
    }
}
