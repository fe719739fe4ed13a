package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * What ChatUiUtils' icons and selected colour call under the decompiler's names and no file holds: the icons'
 * restarts and the selected colour.
 */

final class AtomicHelper {
    /** One step of a hash over fields: the value's hash (0 for null) added to [hash], times [multiplier]. */
    static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step over an int field (LabelMenuButtonGroupItem's hash). */
    static int mixHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** Registers the restart of a ChatUiUtils icon that takes only a modifier: 8 CopyLinkButton, 16 MenuIcon. */
    static void registerModifierRestart(Modifier modifier, int changed, int defaults, int kind, ScopeUpdateScope scope) {
        scope.updateScope((composer, ignored) -> {
            int forced = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            if (kind == 8) {
                ChatUiUtils.CopyLinkButton(modifier, composer, forced, defaults);
            } else {
                ChatUiUtils.MenuIcon(modifier, composer, forced, defaults);
            }
            return Unit.INSTANCE;
        });
    }
}

/** Restart of ChatUiUtils.TwitterIcon (29). */
final class TwitterIconRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean selected;
    private final int changed;
    private final int defaults;

    TwitterIconRestart(Modifier modifier, boolean selected, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChatUiUtils.TwitterIcon(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, composer, modifier, selected);
        return Unit.INSTANCE;
    }
}

final class ColourHelpers {
    /** A selected label's colour: the text colour at half strength, as its icon is dimmed to half. */
    static long toSelectedColor(long color) {
        return ComposeInterop.withAlpha(color, 0.5f);
    }
}
